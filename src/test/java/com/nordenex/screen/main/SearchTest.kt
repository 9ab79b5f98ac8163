/*
 * Types queries into the main screen and checks what the list shows: titles in adapter order, each
 * visible row's texts, and which part of each title is coloured. It also checks that the
 * background views hide while results show and return when the query empties. search waits until
 * the adapter's titles differ from before, so a search that follows another must pass the earlier
 * result or it could return the old rows. rows reads laid-out views while titles reads the adapter
 * list, so rows covers only the children currently attached.
 */
package com.nordenex.screen.main

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.R
import com.nordenex.awaitFrames
import com.nordenex.frames
import com.nordenex.launchToMain
import com.nordenex.screen.main.list.MainAdapter
import com.nordenex.screen.shared.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    /** Per shown row: title, translation, transcription, "more" text (blank when hidden), highlighted title part. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        fun text(id: Int) = row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
        // The cast expects the title to carry spans; a plain string would fail here.
        val title = row.findViewById<TextView>(R.id.mainItemTitle).text as Spanned
        // Joins the text under every ForegroundColorSpan, so one highlight gives one string, such
        // as "boo".
        val marked = title.getSpans(0, title.length, ForegroundColorSpan::class.java)
            .joinToString { title.substring(title.getSpanStart(it), title.getSpanEnd(it)) }
        // text() yields "" for a hidden view, which is why the bookcase row has "" where "more"
        // would be.
        listOf(title.toString(), text(R.id.mainItemTranslation), text(R.id.mainItemPhonetic), text(R.id.mainItemMoreIndicator), marked)
    }

    private fun titles(list: RecyclerView) = (list.adapter as MainAdapter).currentList.map { it.presentation }

    /** Types [query] and waits (the search runs on IO) until the list holds titles other than [before]. */
    private fun search(activity: MainActivity, query: String, before: List<String> = emptyList()): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.main_list)
        activity.findViewById<EditText>(R.id.main_query).setText(query)
        // Rows alone could still be the previous result; also requiring titles to differ from
        // before ensures the new search has landed. With the default empty before, the first
        // search waits only for any row.
        awaitFrames(activity) { list.childCount > 0 && titles(list) != before }
        return titles(list)
    }

    @Test
    fun queriesListRowsFromBothTablesHighlightedAndCounted() {
        val activity = launchToMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.main_list)
        // These two views show while there is no result list.
        val background = listOf(R.id.main_explanation, R.id.book_image).map { activity.findViewById<View>(it) }

        val english = search(activity, "boo")
        // The matches include "notebook", where the query is not at the start of the title.
        assertEquals(listOf("book", "bookcase", "bookshop", "notebook"), english)
        assertEquals(listOf(
            listOf("book", "סֵפֶר", "sefer", "2 more", "boo"),
            listOf("bookcase", "כּוֹנָנִית סְפָרִים", "konanit sfarim", "", "boo"),
        ), rows(list).take(2))
        // Both background views are hidden while results show.
        assertEquals(listOf(View.GONE, View.GONE), background.map { it.visibility })

        // One character leaves the list as it is.
        activity.findViewById<EditText>(R.id.main_query).setText("b")
        // There is no change to wait for, so this runs a fixed series of frames and short sleeps
        // to give background work time to change the list if it were going to.
        repeat(5) { frames(activity, 100); Thread.sleep(20) }
        assertEquals(english, titles(list))

        // Hebrew with a final letter is folded and found in the Hebrew→English table.
        assertEquals(listOf("מַיִם", "שָׁמַיִם"), search(activity, "מים", english))
        // In "שָׁמַיִם" the coloured part is the pointed "מַיִם" inside the title, not a prefix.
        assertEquals(listOf(
            listOf("מַיִם", "water", "mayim", "1 more", "מַיִם"),
            listOf("שָׁמַיִם", "sky", "shamayim", "1 more", "מַיִם"),
        ), rows(list))

        // An empty query restores the background and clears the list.
        activity.findViewById<EditText>(R.id.main_query).setText("")
        frames(activity, 200)
        // The list has no children at all.
        assertEquals(0, list.childCount)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), background.map { it.visibility })

        // The clear button empties the query and the list.
        search(activity, "boo")
        activity.findViewById<View>(R.id.main_query_clear).performClick()
        frames(activity, 200)
        assertEquals("", activity.findViewById<EditText>(R.id.main_query).text.toString())
        // The clear button empties the list as well as the text.
        assertEquals(0, list.childCount)
    }
}
