/*
 * These tests drive the purchase paths on the main screen of a Robolectric app. One taps the
 * free-version note and checks that the flow closes its popup, leaving both the stored flag and
 * App.pro off. The other sets the stored flag and waits for the thank-you dialog. It then
 * relaunches with App.pro set and checks the pro message, the note's lack of a click listener,
 * that the thank-you dialog is not shown a second time, and that a word from the pro dictionary
 * can be found.
 */
package com.nordenex.data.billing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.App
import com.nordenex.R
import com.nordenex.awaitFrames
import com.nordenex.frames
import com.nordenex.launchToMain
import com.nordenex.screen.main.list.MainAdapter
import com.nordenex.screen.shared.ThankYouDialog
import com.nordenex.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuyProTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun resetPro() {
        // App.pro is static, so it outlives a test in this process. Without this reset, a pro flag
        // set by one test would carry into later ones.
        App.pro = false
    }

    @Test
    fun unpaidNoteStartsPurchaseFlowWhichEndsWithoutPro() {
        val a = launchToMain().get()
        val note = a.findViewById<TextView>(R.id.version_status_note)
        val fab = a.findViewById<View>(R.id.fab)
        assertEquals(a.getString(R.string.light_message), note.text.toString())
        assertTrue(fab.hasOnClickListeners())

        note.performClick()
        // The buy process closes the popup at once: its buttons are disarmed while it closes.
        assertFalse(fab.hasOnClickListeners())
        // After 1.5 s of drawn frames the flow has finished, and neither the stored flag nor the
        // static flag has turned on.
        frames(a, 1_500)
        assertFalse(app.prefs.pro())
        assertFalse(App.pro)
    }

    @Test
    fun proFlagThanksOnceThenProMessageAndProDictionary() {
        val first = launchToMain()
        // The running app polls the stored flag: once set (as a purchase does) it thanks the user.
        app.prefs.pro(true)
        // The dialog appears on a later poll, not right after the flag is written, so frames are
        // drawn until it is the latest dialog.
        frames(first.get(), 1_500) { ShadowDialog.getLatestDialog() is ThankYouDialog }
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(thanks is ThankYouDialog && thanks.isShowing)
        assertTrue(visibleTexts(thanks.window!!.decorView).contains(app.getString(R.string.thank_you)))
        thanks.dismiss()
        first.pause().stop().destroy()

        // App.onCreate has run already, so the flag it reads at start is set here.
        App.pro = true
        val a = launchToMain().get()
        val note = a.findViewById<TextView>(R.id.version_status_note)
        assertEquals(a.getString(R.string.pro_message), note.text.toString())
        assertFalse(note.hasOnClickListeners())
        ThankYouDialog(a, a.prefs).show()
        frames(a, 1_500)
        // getLatestDialog still returns the earlier instance, so the dialog created just above
        // never reached the shown state.
        assertSame(thanks, ShadowDialog.getLatestDialog())

        // "booklet" is only in the pro dictionary.
        val list = a.findViewById<RecyclerView>(R.id.main_list)
        a.findViewById<EditText>(R.id.main_query).setText("booklet")
        awaitFrames(a) { list.childCount > 0 }
        // Comparing the adapter's data rather than the row views shows there is exactly one
        // result.
        assertEquals(listOf("booklet"), (list.adapter as MainAdapter).currentList.map { it.presentation })
    }
}
