/*
 * A walk from the main list into the definition screen and back. A row with no further
 * translations leaves navigation on main. The book row opens the definition destination, where
 * visibleTexts reads the title, the toolbar and the list. The toolbar holds the first group's
 * translations with their transcriptions, and in the list each item is led by its group name. The
 * back button then returns to main.
 */
package com.nordenex.screen.definition

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.R
import com.nordenex.frames
import com.nordenex.launchToMain
import com.nordenex.row
import com.nordenex.navController
import com.nordenex.screen.shared.MainActivity
import com.nordenex.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefinitionScreenTest {
    @Test
    fun rowWithMoreTranslationsOpensDefinitionAndBackReturns() {
        val activity = launchToMain().get()
        activity.findViewById<EditText>(R.id.main_query).setText("book")
        // A row without more translations ("bookcase") is not a way in.
        activity.row("bookcase").performClick()
        // This is a fixed wait, because no new destination is expected to arrive.
        frames(activity, 300)
        assertEquals(R.id.main, activity.navController.currentDestination?.id)

        activity.row("book").performClick()
        // The wait is for both list items to be laid out, not just for the destination, because
        // the assertions below read their views.
        frames(activity, 3_000) { activity.findViewById<RecyclerView>(R.id.definition_list)?.childCount == 2 }
        assertEquals(R.id.definition, activity.navController.currentDestination?.id)
        assertEquals("book", activity.findViewById<TextView>(R.id.definition_item_title).text.toString())
        assertEquals(
            listOf("סֵפֶר", "sefer", "כֶּרֶךְ [volume]", "kerekh"),
            visibleTexts(activity.findViewById(R.id.definition_list_toolbar))
        )
        assertEquals(
            listOf("to book", "לְהַזְמִין [a room, a ticket]", "lehazmin", "to book", "לִרְשֹׁם [in a register]", "lirshom"),
            visibleTexts(activity.findViewById(R.id.definition_list))
        )

        activity.findViewById<View>(R.id.definition_back).performClick()
        // Frames are drawn until navigation reports main again, at most for 2 s.
        frames(activity, 2_000) { activity.navController.currentDestination?.id == R.id.main }
        assertEquals(R.id.main, activity.navController.currentDestination?.id)
    }
}
