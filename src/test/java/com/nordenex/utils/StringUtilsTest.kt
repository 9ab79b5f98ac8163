package com.nordenex.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StringUtilsTest {
    @Test
    fun speechTextLosesBracketsAndPercentButKeepsHebrew() {
        assertEquals("to record ", removeBracketsTTS("to re%cord [sound, video]"))
        assertEquals("a  c ", removeBracketsTTS("a [b] c [d]"))
        // A cut runs from the first "[" to the first "]", so a nested group leaves its tail.
        assertEquals("a  d] e", removeBracketsTTS("a [b [c] d] e"))
        assertEquals("כֶּרֶךְ ", removeBracketsTTS("כֶּרֶךְ [volume]"))
        // An unclosed "[" cuts to the end; a "]" before the first "[" stays.
        assertEquals("a ", removeBracketsTTS("a [b"))
        assertEquals("a] b  d", removeBracketsTTS("a] b [c] d"))
    }

    @Test
    fun clipboardTextAlsoReducesHebrewToItsLetters() {
        assertEquals("how are you? ", removeBracketsClipboard("how are you? [to a man]"))
        assertEquals("to record  ", removeBracketsClipboard("to re%cord [a] [b]"))
        // Points, spaces, brackets and Latin letters go; final letters stay.
        assertEquals("כרך", removeBracketsClipboard("כֶּרֶךְ [volume]"))
        assertEquals("שלותנפש", removeBracketsClipboard("shalvat שַׁלְוַת נֶפֶשׁ"))
    }
}
