/*
 * The navigation arguments are checked here. A ViewDefinition built from parsed translation XML
 * must come back equal after being written to and read from a Parcel. The generated argument
 * classes must throw IllegalArgumentException when a required key is missing.
 */
package com.nordenex.screen

import android.os.Bundle
import android.os.Parcel
import com.nordenex.screen.definition.DefinitionFragmentArgs
import com.nordenex.screen.detailed.DetailedFragmentArgs
import com.nordenex.utils.MyXmlMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationArgsTest {
    /** The definition screen's argument travels as a parcel. */
    @Test
    fun viewDefinitionSurvivesParcelRoundTrip() {
        val xml = """<r name="book"><t id="3-1" transType="n." taatik ="sefer" trans="סֵפֶר"></t>""" +
            """<t id="3-2" transType="n." taatik ="kerekh" trans="כֶּרֶךְ [volume]"></t></r>""" +
            """<r name="to book"><t id="3-3" transType="v." taatik ="lehazmin" trans="לְהַזְמִין [a room, a ticket]"></t></r>"""
        val translation = MyXmlMapper().readValue(xml)
        val items = translation.root.r.first().t
        // items.first() and items.drop(1) split the first group's two t elements across separate
        // arguments, so both kinds of field go through the round trip.
        val definition = ViewDefinition(
            3, xml, "book", "book", "book", items.drop(1), items.first(), translation,
            favorite = true, mainLanguage = false
        )
        val parcel = Parcel.obtain()
        definition.writeToParcel(parcel, 0)
        // This rewinds to the start before reading. Without it, createFromParcel would begin after
        // the written data.
        parcel.setDataPosition(0)
        assertEquals(definition, ViewDefinition.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun argsRefuseAMissingArgument() {
        assertThrows(IllegalArgumentException::class.java) { DefinitionFragmentArgs.fromBundle(Bundle()) }
        // Three string arguments are present and the others are left out, which is still enough
        // for fromBundle to throw.
        val noMain = Bundle().apply {
            putString("title", "book")
            putString("translation", "סֵפֶר")
            putString("transcription", "sefer")
        }
        assertThrows(IllegalArgumentException::class.java) { DetailedFragmentArgs.fromBundle(noMain) }
    }
}
