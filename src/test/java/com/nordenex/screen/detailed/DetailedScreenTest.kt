/*
 * Both ways into the detailed screen are checked: a main-list row's zoom button and a definition
 * item's zoom button. Each time the destination must be detailed, landscape must be requested, and
 * the title, translation and transcription must be shown. The detailed back button must return to
 * the screen it came from and request portrait again.
 */
package com.nordenex.screen.detailed

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailedScreenTest {
    @Test
    fun zoomFromRowAndFromDefinitionItemShowsDetailedInLandscapeAndBackSetsPortrait() {
        val activity = launchToMain().get()
        activity.findViewById<EditText>(R.id.main_query).setText("book")
        activity.row("book").findViewById<View>(R.id.zoom_landscape_button).performClick()
        activity.assertDetailed("book", "סֵפֶר", "sefer")
        // From the row, the zoom leads back to main, so that is the destination expected after
        // back.
        activity.back(R.id.main)

        // The definition screen's list item passes its own group name as the title.
        activity.row("book").performClick()
        frames(activity, 3_000) { activity.findViewById<RecyclerView>(R.id.definition_list)?.childCount == 2 }
        // Child 0 is the first definition item, the "to book" group, so its texts differ from the
        // row's.
        activity.findViewById<RecyclerView>(R.id.definition_list).getChildAt(0)
            .findViewById<View>(R.id.zoom_landscape_button).performClick()
        activity.assertDetailed("to book", "לְהַזְמִין [a room, a ticket]", "lehazmin")
        activity.back(R.id.definition)
    }

    private fun MainActivity.assertDetailed(title: String, translation: String, transcription: String) {
        // The wait is on the detailed title view existing rather than on the destination, because
        // the text checks need the view inflated.
        frames(this, 3_000) { findViewById<View>(R.id.detailed_item_title) != null }
        assertEquals(R.id.detailed, navController.currentDestination?.id)
        // The screen requests landscape itself, and requestedOrientation holds that request.
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, requestedOrientation)
        assertEquals(
            listOf(title, translation, transcription),
            listOf(R.id.detailed_item_title, R.id.detailed_item_translation, R.id.detailed_item_phonetic)
                .map { findViewById<TextView>(it).text.toString() }
        )
    }

    private fun MainActivity.back(to: Int) {
        findViewById<View>(R.id.detailed_back).performClick()
        // The detailed title leaving the view tree marks the end of the back navigation before
        // destination and orientation are read.
        frames(this, 3_000) { findViewById<View>(R.id.detailed_item_title) == null }
        assertEquals(to, navController.currentDestination?.id)
        // Leaving detailed must restore portrait, whether it returns to main or to definition.
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, requestedOrientation)
    }
}
