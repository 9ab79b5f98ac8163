/*
 * Checks the round button's popup and where that button is visible. clickAndSettle ties a click to
 * the root MotionLayout resting in a given constraint set. assertPdfRequested proves that a tab
 * asked for its PDF by polling the cache for the copy PDFView writes. The first test opens the
 * popup, checks its parts and tab loads, then closes it by the close icon and by the darkened
 * background, reopening after each close. The second test follows splash, main, detailed, main and
 * definition, checking the button's visibility on each.
 */
package com.nordenex.screen.shared

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.R
import com.nordenex.awaitFrames
import com.nordenex.frames
import com.nordenex.launchApp
import com.nordenex.launchToMain
import com.nordenex.navController
import com.nordenex.visibleTexts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfPopupTest {

    private fun MainActivity.view(id: Int): View = findViewById(id)

    /** Clicks [id], then draws frames until the root MotionLayout rests in [state] and the chain has finished. */
    private fun MainActivity.clickAndSettle(id: Int, state: Int) {
        // The transitions run on the root MotionLayout, so its currentState shows where the popup
        // is.
        val motion = view(R.id.motion_layout) as MotionLayout
        view(id).performClick()
        // Reaching the state is not enough on its own: the wait also requires the fab to have a
        // click listener exactly when the target is set1_base, which is taken as the sign that the
        // chain ended.
        awaitFrames(this) { motion.currentState == state && view(R.id.fab).hasOnClickListeners() == (state == R.id.set1_base) }
        // Drains main-thread work still queued after the frames, before the state is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(state, motion.currentState)
    }

    /**
     * pdfium cannot decode here, but PDFView's asset source first copies the asset it was asked for
     * into the cache (as "<asset>-pdfview.pdf", on a background thread): that copy shows the load.
     */
    private fun MainActivity.assertPdfRequested(asset: String) {
        val copy = File(cacheDir, "$asset-pdfview.pdf")
        val bytes = assets.open(asset).readBytes()
        val end = System.currentTimeMillis() + 5_000
        // Compares contents rather than only existence, because the background copy may be half
        // written; it gives up after 5 s.
        while (!(copy.exists() && copy.readBytes().contentEquals(bytes)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A missing copy gives null, so the assertion fails with the asset name as its message.
        assertArrayEquals(asset, bytes, copy.takeIf { it.exists() }?.readBytes())
    }

    @Test
    fun roundButtonOpensPdfPopupWhoseTabsLoadTheirPdfAndClosesAgain() {
        val activity = launchToMain().get()
        activity.clickAndSettle(R.id.fab, R.id.set4_settle)
        for (id in listOf(R.id.close_icon, R.id.tabs_recycler_view, R.id.view_pager, R.id.buy_icon)) {
            // Uses the resource entry name as the message so a failure names the view.
            assertEquals(activity.resources.getResourceEntryName(id), View.VISIBLE, activity.view(id).visibility)
        }
        val tabs = activity.view(R.id.tabs_recycler_view) as RecyclerView
        assertEquals(listOf("Grammar", "Verbs"), visibleTexts(tabs))

        activity.assertPdfRequested("Grammar.pdf")
        // Only the first tab's PDF is requested on opening; Verbs is copied only after its tab is
        // clicked.
        assertFalse(File(activity.cacheDir, "Verbs.pdf-pdfview.pdf").exists())
        tabs.getChildAt(1).performClick()
        activity.assertPdfRequested("Verbs.pdf")

        activity.clickAndSettle(R.id.close_icon, R.id.set1_base)
        assertEquals(View.GONE, activity.view(R.id.close_icon).visibility)
        activity.clickAndSettle(R.id.fab, R.id.set4_settle)
        // Tapping the darkened background closes the popup just as the close icon does.
        activity.clickAndSettle(R.id.darken_background, R.id.set1_base)
        activity.clickAndSettle(R.id.fab, R.id.set4_settle)
    }

    @Test
    fun roundButtonShowsOnMainAndDefinitionScreensOnly() {
        // Stops before visible(), and the app is still on splash with the fab GONE; it moves to
        // main only after visible() and frames.
        val controller = launchApp().postCreate(null).resume()
        val activity = controller.get()
        val fab = activity.view(R.id.fab)
        assertEquals(R.id.splash, activity.navController.currentDestination?.id)
        assertEquals(View.GONE, fab.visibility)
        controller.visible()
        // frames with a condition stops as soon as main is reached, within 5 s.
        frames(activity, 5_000) { activity.navController.currentDestination?.id == R.id.main }
        assertEquals(View.VISIBLE, fab.visibility)

        activity.findViewById<EditText>(R.id.main_query).setText("peace")
        val list = activity.findViewById<RecyclerView>(R.id.main_list)
        frames(activity, 5_000) { list.childCount > 0 }
        // The row's zoom_landscape_button leads to the detailed destination, where the fab hides.
        list.getChildAt(0).findViewById<View>(R.id.zoom_landscape_button).performClick()
        frames(activity, 1_000) { activity.navController.currentDestination?.id == R.id.detailed }
        assertEquals(View.GONE, fab.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        // After going back, it also waits for rows, because the list must be laid out again before
        // a row can be clicked.
        frames(activity, 2_000) { activity.navController.currentDestination?.id == R.id.main && list.childCount > 0 }
        // Tapping the row itself leads to the definition destination, where the fab shows again.
        list.getChildAt(0).performClick()
        frames(activity, 1_000) { activity.navController.currentDestination?.id == R.id.definition }
        assertEquals(R.id.definition, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, fab.visibility)
    }
}
