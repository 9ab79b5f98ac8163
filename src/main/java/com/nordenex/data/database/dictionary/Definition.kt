package com.nordenex.data.database.dictionary

/**
 * Common interface for dictionary definitions.
 */
interface Definition {

    /** The "ordinal" position of this presentation. */
    val index: Int?

    /** The combining forms present in this presentation (Deficient orthography). */
    val searchDeficient: String?

    /** The combining forms present in this presentation (Plene orthography). */
    val searchPlene: String?

    /** The text to display to the user. */
    val presentation: String?

    /** Is this definition "in use" by favorites? */
    var favorite: Boolean

    /** Does this definition come from the main language table? */
    val mainLanguage: Boolean

    /** The data required to render the XML definition. */
    val translationXml: String?
}
