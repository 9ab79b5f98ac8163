/*
 * Sets the connectivity state before launching and checks the launch outcome. With no transport,
 * an alert titled "Internet Connection Alert" shows and its positive button finishes the activity.
 * With Wi‑Fi, a "Welcome" toast shows and there is no dialog. connect must run before the activity
 * is built so the state is in place when it starts, and three seconds of frames let the check run.
 */
package com.nordenex.screen.shared

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.nordenex.frames
import com.nordenex.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Runs with drawn frames, as on a device, so that the shared layout's animations play. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkCheckTest {

    /**
     * With no arguments the capabilities have no transport, which the first test treats as
     * offline.
     */
    private fun connect(vararg transports: Int) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        // Replaces the capabilities of whatever network is active.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    @Test
    fun offlineShowsAlertWhoseCloseFinishes() {
        connect()
        val activity = Robolectric.buildActivity(MainActivity.MainActivity::class.java).setup().get()
        frames(activity, 3_000)
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(visibleTexts(dialog.window!!.decorView).containsAll(listOf("Internet Connection Alert", "Close")))
        // The offline path shows no toast, so the two outcomes do not overlap.
        assertNull(ShadowToast.getLatestToast())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-thread work the click posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlineShowsWelcomeToast() {
        connect(NetworkCapabilities.TRANSPORT_WIFI)
        val activity = Robolectric.buildActivity(MainActivity.MainActivity::class.java).setup().get()
        frames(activity, 3_000)
        assertFalse(activity.isFinishing)
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }
}
