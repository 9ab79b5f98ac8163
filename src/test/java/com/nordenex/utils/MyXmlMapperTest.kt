/*
 * Checks that MyXmlMapper reads a run of sibling r elements into nested objects: one Translation
 * holding an OuterRoot, one InnerRoot per r, and one ActualTranslation per t, in document order.
 * Each item is also given its parent r's name.
 */
package com.nordenex.utils

import com.nordenex.screen.data.ActualTranslation
import com.nordenex.screen.data.InnerRoot
import com.nordenex.screen.data.OuterRoot
import com.nordenex.screen.data.Translation
import org.junit.Assert.assertEquals
import org.junit.Test

class MyXmlMapperTest {
    /** The AHebEng entry "שָׁלוֹם" of DictionaryFree.sql: two groups, three items and one. */
    @Test
    fun readsEveryGroupAndItemOfAnEntry() {
        // The input has no single enclosing element and keeps the space before "=" in taatik, as
        // the entry text has it.
        val xml = """<r name="שָׁלוֹם"><t id="1001-1" transType="n." taatik ="shalom" trans="peace"></t>""" +
            """<t id="1001-2" transType="interj." taatik ="shalom" trans="hello [greeting]"></t>""" +
            """<t id="1001-3" transType="interj." taatik ="shalom" trans="goodbye [greeting]"></t></r>""" +
            """<r name="מַה שְּׁלוֹמְךָ"><t id="1001-4" transType="phr." taatik ="ma shlomkha" trans="how are you? [to a man]"></t></r>"""
        val first = "שָׁלוֹם"
        val second = "מַה שְּׁלוֹמְךָ"
        // The fields follow the order id, transType, taatik, trans, then the parent name, and each
        // InnerRoot repeats that name after its items.
        val expected = Translation(OuterRoot(mutableListOf(
            InnerRoot(mutableListOf(
                ActualTranslation("1001-1", "n.", "shalom", "peace", first),
                ActualTranslation("1001-2", "interj.", "shalom", "hello [greeting]", first),
                ActualTranslation("1001-3", "interj.", "shalom", "goodbye [greeting]", first)
            ), first),
            InnerRoot(mutableListOf(
                ActualTranslation("1001-4", "phr.", "ma shlomkha", "how are you? [to a man]", second)
            ), second)
        )))
        // Compares the whole tree at once with equals.
        assertEquals(expected, MyXmlMapper().readValue(xml))
    }
}
