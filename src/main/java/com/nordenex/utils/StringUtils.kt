/*
 * Text cleanup helpers: substitution maps for search and display text, and stripping of bracketed
 * parts and UNDERLINE_CHARS before speech or clipboard use.
 */
package com.nordenex.utils

import com.nordenex.LETTERS_WITH_VOWELIZATION_FOR_CLIPBOARD
import com.nordenex.MAIN_REPLACE_DISPLAY_MAP
import com.nordenex.MAIN_REPLACE_SEARCH_MAP
import com.nordenex.UNDERLINE_CHARS

fun String.replaceSearchSubstrings() = replaceSubstrings(this, MAIN_REPLACE_SEARCH_MAP)

fun String.replaceDisplaySubstrings() = replaceSubstrings(this, MAIN_REPLACE_DISPLAY_MAP)

private fun replaceSubstrings(text: String, map: Map<String, String>): String {
    // Keys are applied one after another to the running result, so a later key can match text
    // produced by an earlier replacement.
    var mutText = text
    map.keys.forEach { key ->
        val value = map[key]
        if (value != null) mutText = mutText.replace(key, value)
    }
    return mutText
}

fun removeBracketsTTS(first: String): String {
    // removeBracketsRecursion calls back into this function after each cut, so underline
    // characters are removed on every pass and the recursion depth equals the number of "["
    // groups.
    var text = removeBracketsRecursion(first)
    UNDERLINE_CHARS.forEach {
        text = text.replace(it, "")
    }
    return text
}

/**
 * Cuts from the first "[" to the first "]" after it (to the end when none follows) and repeats
 * through removeBracketsTTS: "a [b] c [d]" becomes "a  c ".
 */
fun removeBracketsRecursion(first: String): String {
    if (!first.contains("[")) return first
    return removeBracketsTTS(first.substringBefore("[") + first.substringAfter("[").substringAfter("]", ""))
}

fun removeBracketsClipboard(first: String): String {
    var text = removeBracketsRecursion(first)
    UNDERLINE_CHARS.forEach {
        text = text.replace(it, "")
    }
    // When any listed letter appears, every character not in the list is dropped, spaces included
    // unless they are listed. Text without such letters is returned unchanged.
    if (LETTERS_WITH_VOWELIZATION_FOR_CLIPBOARD.any { text.contains(it) }) {
        text = text.filter { LETTERS_WITH_VOWELIZATION_FOR_CLIPBOARD.contains(it) }
    }
    return text
}
