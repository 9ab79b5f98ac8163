/*
 * Turns translation XML text into a Translation by cutting substrings rather than by using an XML
 * parser. readValue splits the text into <r name=...> entries. getFromString takes each entry's
 * first quoted value as its name, and getItems cuts the entry into <t ...></t> items whose
 * attributes become ActualTranslation objects tagged with that name. Every cut goes through
 * between, so each match is literal and takes the first occurrence.
 */
package com.nordenex.utils

import com.nordenex.screen.data.ActualTranslation
import com.nordenex.screen.data.InnerRoot
import com.nordenex.screen.data.OuterRoot
import com.nordenex.screen.data.Translation

class MyXmlMapper {

    fun readValue(translationXml: String): Translation {
        // split the xml into its <r name=...> entries
        val rootStrings = mutableListOf<String>()
        var text = translationXml
        // The do-while adds one entry even when no "<r name=" occurs. That entry is built from the
        // whole text, because substringAfter returns its input when the delimiter is missing.
        do {
            rootStrings.add(between(text, "<r name=", "</r>"))
            text = text.substringAfter("</r>")
        } while (text.contains("<r name="))

        val innerRoots = rootStrings.map { getFromString(it) }
        val outerRoot = OuterRoot(innerRoots.toMutableList())
        return Translation(outerRoot)
    }

    private fun getFromString(text: String): InnerRoot {
        val name = between(text, "\"", "\"")

        val translations = getItems(text, name)

        return InnerRoot(translations.toMutableList(), name)
    }

    private fun getItems(translationXml: String, rootName: String): List<ActualTranslation> {
        // split the entry into its <t ...></t> items
        val items = mutableListOf<String>()
        var text = translationXml
        do {
            text = text.substringAfter("<t")
            // Only items closed as "></t>" are read, and the attribute keys below must match
            // exactly, including the space in "taatik =".
            items.add(text.substringBefore("></t>"))
            text = text.substringAfter("></t>")
        } while (text.contains("<t"))

        return items.map {
            ActualTranslation(
                        id = between(it, "id=\"", "\""),
                        transType = between(it, "transType=\"", "\""),
                        taatik = between(it, "taatik =\"", "\""),
                        trans = between(it, "trans=\"", "\""),
                        name = rootName,
                        )
        }
    }

    private fun between(text: String, after: String, before: String): String {
        // delete "after" string and then delete everything after "before" string
        return text.substringAfter(after).substringBefore(before)
    }

}
