/*
 * Tests the highlight helpers in two classes. GetStartAndEndTest runs the matcher as plain JUnit;
 * it returns a start and an exclusive end, with -1 as start when nothing matches. HighlightTest
 * applies setHighlightedHtml to a TextView and reduces the result to the shown text, the
 * highlighted ranges and the underlined ranges. Along the way, highlight also asserts that each
 * highlight has matching size and colour spans in the resource colour.
 */
package com.nordenex.utils

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordenex.R
import com.nordenex.utils.ViewUtils.getStartAndEnd
import com.nordenex.utils.ViewUtils.setHighlightedHtml
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Plain JUnit: the matcher that lets the highlight skip vowel points. */
class GetStartAndEndTest {
    @Test
    fun skipsCharactersOutsideLetterSetAndKeepsPartialOrNoMatch() {
        // b matches at 1, x is skipped, and c at 3 ends the match at 4.
        assertEquals(1 to 4, getStartAndEnd("abxc", "bc"))
        // Only b matches, and the partial range 1 to 2 is returned rather than a miss.
        assertEquals(1 to 2, getStartAndEnd("ab", "bc"))
        assertEquals(-1, getStartAndEnd("abc", "x").first)
        // shin, qamats, shin dot, lamed, vav, holam, mem: the points are skipped inside the match
        assertEquals(0 to 7, getStartAndEnd("\u05e9\u05b8\u05c1\u05dc\u05d5\u05b9\u05de", "שלומ"))
    }

    @Test
    fun hebrewLetterMismatchRestartsMatch() {
        // אב matches at 0 and 1, ג fails against ד, and matching restarts to find אבד at 3 to 6.
        assertEquals(3 to 6, getStartAndEnd("אבגאבד", "אבד"))
    }
}

@RunWith(RobolectricTestRunner::class)
class HighlightTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Shown text and the ranges of each span kind that setHighlightedHtml leaves on it. */
    private fun highlight(title: String, query: String?): List<Any> {
        // query may be null; the underline test passes null to get no highlight.
        val view = TextView(context).apply { setHighlightedHtml(title, query) }
        val text = view.text as Spanned
        fun ranges(kind: Class<*>) = text.getSpans(0, text.length, kind).map { text.getSpanStart(it) to text.getSpanEnd(it) }
        val colors = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor }.distinct()
        // Every highlight must be a size span and a colour span over the same range.
        assertEquals(ranges(RelativeSizeSpan::class.java), ranges(ForegroundColorSpan::class.java))
        // Maps each distinct colour to the resource colour; when there is no highlight, both lists
        // are empty.
        assertEquals(colors.map { ContextCompat.getColor(context, R.color.highlighted_search_result) }, colors)
        return listOf(text.toString(), ranges(RelativeSizeSpan::class.java), ranges(UnderlineSpan::class.java))
    }

    @Test
    fun contiguousMatchIsHighlightedFromFoldedIndex() {
        // é folds to e and case is ignored, so "cafe" covers 0 to 4 and "BOOK" covers 3 to 7.
        assertEquals(listOf("Café noir", listOf(0 to 4), emptyList<Any>()), highlight("Café noir", "cafe"))
        assertEquals(listOf("to book", listOf(3 to 7), emptyList<Any>()), highlight("to book", "BOOK"))
        assertEquals(listOf("שלום רב", listOf(0 to 4), emptyList<Any>()), highlight("שלום רב", "שלום"))
    }

    @Test
    fun withoutContiguousMatchTheLetterMatchOrNothingIsHighlighted() {
        val shalom = "\u05e9\u05b8\u05c1\u05dc\u05d5\u05b9\u05dd"
        // The points prevent a contiguous match, so the letter match covers all seven characters.
        assertEquals(listOf(shalom, listOf(0 to 7), emptyList<Any>()), highlight(shalom, "שלום"))
        assertEquals(listOf("book", emptyList<Any>(), emptyList<Any>()), highlight("book", "xyz"))
    }

    @Test
    fun percentIsDroppedAndUnderlinesToBracketOrEnd() {
        // The % is dropped, and the underline starts where it stood: 5 to 9 covers "cord",
        // stopping before the bracketed part.
        assertEquals(listOf("to record [sound]", emptyList<Any>(), listOf(5 to 9)), highlight("to re%cord [sound]", null))
        // Highlight and underline meet at 2, where the % stood.
        assertEquals(listOf("record", listOf(0 to 2), listOf(2 to 6)), highlight("re%cord", "re"))
    }
}
