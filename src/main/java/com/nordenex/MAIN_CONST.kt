package com.nordenex

/**
 * Each flag is a pair of regional indicator symbols. mapOf keeps one entry for the repeated
 * "&amp;apos;" key.
 */
val MAIN_REPLACE_DISPLAY_MAP = mapOf(
    "pro only" to "pro only ${String(Character.toChars(127942))}",
    "גרסה מלאה" to "גרסה מלאה ${String(Character.toChars(127942))}",
    "&amp;quot;" to "\"",
    "&amp;apos;" to "'",
    "*" to "^",
    "&amp;lt;" to "<",
    "&amp;gt;" to ">",
    "[US]" to "${String(Character.toChars(127482))}${String(Character.toChars(127480))}", // USA flag emoji
    "[UK]" to "${String(Character.toChars(127468))}${String(Character.toChars(127463))}", // GBR flag emoji
    "(Esp)" to "${String(Character.toChars(127466))}${String(Character.toChars(127480))}", // ES flag emoji
    "Esp)" to "${String(Character.toChars(127466))}${String(Character.toChars(127480))}", // ES flag emoji
    "(SAm)" to "${String(Character.toChars(127462))}${String(Character.toChars(127479))}", // AR flag emoji
    "(SAm," to "${String(Character.toChars(127462))}${String(Character.toChars(127479))}", // AR flag emoji
    "ראה>" to "${String(Character.toChars(11013))}", // left arrow
    "עברית:" to "${String(Character.toChars(127470))}${String(Character.toChars(127473))}", // il flag emoji
    "עברית>" to "${String(Character.toChars(127470))}${String(Character.toChars(127473))}", // il flag emoji
    "עברית&amp;gt;" to "${String(Character.toChars(127470))}${String(Character.toChars(127473))}", // il flag emoji
    "&amp;apos;" to "'"
)

/**
 * Folds Hebrew final letters to their regular forms and Latin accents to plain letters, so "שלום"
 * becomes "שלומ". "ß" turns into two letters and quotes are dropped, so lengths can change.
 */
val MAIN_REPLACE_SEARCH_MAP = mapOf(
    "ן" to "נ",
    "ף" to "פ",
    "ך" to "כ",
    "ם" to "מ",
    "ç" to "c",
    "ץ" to "צ",
    "â" to "a",
    "à" to "a",
    "é" to "e",
    "ê" to "e",
    "è" to "e",
    "ë" to "e",
    "î" to "i",
    "ì" to "i",
    "ï" to "i",
    "ô" to "o",
    "ò" to "o",
    "û" to "u",
    "ù" to "u",
    "ü" to "u",
    "\"" to "",
    "ß" to "ss"
)

val LETTERS_WITH_VOWELIZATION = "אבגדהוזחטיכלמנסעפצקרשת"
/**
 * Adds the five final letter forms to the vowelization set.
 */
val LETTERS_WITH_VOWELIZATION_FOR_CLIPBOARD = "אבגדהוזחטיכלמנסעפצקרשתםןףץך"
