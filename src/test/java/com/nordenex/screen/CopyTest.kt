/*
 * The copy buttons on three screens are checked through the system clipboard and Robolectric's
 * record of toasts. A list row's copy puts its translation on the clipboard without bracketed
 * notes. The definition toolbar's copy and a definition item's copy put only Hebrew letters. The
 * detailed screen, reached through that item's zoom button, copies the same letters as the item.
 * clip() reads the first item of the primary clip as text.
 */
package com.nordenex.screen

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.R
import com.nordenex.frames
import com.nordenex.launchToMain
import com.nordenex.row
import com.nordenex.screen.shared.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CopyTest {
    @Test
    fun rowCopyPutsTranslationWithoutBracketsAndPercentOnClipboardAndToasts() {
        val activity = launchToMain().get()
        activity.findViewById<EditText>(R.id.main_query).setText("הקליט")
        activity.row("הִקְלִיט").findViewById<View>(R.id.copy_button).performClick()
        // The expected text keeps a trailing space, so the row's cleaning removes the bracket but
        // not the space before it.
        assertEquals("to record ", activity.clip())
        assertEquals(activity.getString(R.string.translation_copied), ShadowToast.getTextOfLatestToast())
    }

    /** The toolbar, list and detailed copy buttons each run their own cleaning chain. */
    @Test
    fun definitionAndDetailedCopyButtonsReduceHebrewToItsLetters() {
        val activity = launchToMain().get()
        activity.findViewById<EditText>(R.id.main_query).setText("book")
        activity.row("book").performClick()
        frames(activity, 3_000) { activity.findViewById<RecyclerView>(R.id.definition_list)?.childCount == 2 }
        // Child 1 is the second translation in the toolbar, so the expected clip is that word's
        // letters with no points.
        activity.findViewById<RecyclerView>(R.id.definition_list_toolbar).getChildAt(1)
            .findViewById<View>(R.id.copy_button).performClick()
        assertEquals("כרך", activity.clip())
        val item = activity.findViewById<RecyclerView>(R.id.definition_list).getChildAt(0)
        item.findViewById<View>(R.id.copy_button).performClick()
        assertEquals("להזמין", activity.clip())
        // The clip is cleared so the next check shows that the detailed copy writes the clipboard
        // itself, not that the item's value was left behind.
        activity.clearClip()

        item.findViewById<View>(R.id.zoom_landscape_button).performClick()
        frames(activity, 3_000) { activity.findViewById<View>(R.id.definition_list) == null }
        (activity.findViewById<View>(R.id.detailed_back).parent as View)
            .findViewById<View>(R.id.copy_button).performClick()
        assertEquals("להזמין", activity.clip())
        // Each of the three copy clicks shows one toast.
        assertEquals(3, ShadowToast.shownToastCount())
    }

    private fun MainActivity.clipboard() = getSystemService(ClipboardManager::class.java)
    private fun MainActivity.clip() = clipboard().primaryClip?.getItemAt(0)?.text?.toString()
    private fun MainActivity.clearClip() = clipboard().clearPrimaryClip()
}
