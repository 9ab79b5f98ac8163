/*
 * Writes the rating library's stored history before launches and checks whether its rate dialog
 * appears. The singleton is reset before each test so that AppRate rebinds to this test's
 * application. rateHistory replaces the whole history each time, so each launch sees only the
 * values written just before it.
 */
package com.nordenex.screen.shared

import android.content.Context
import com.nordenex.launchApp
import hotchemi.android.rate.AppRate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RateUsTest {

    /** AppRate keeps a process-wide singleton bound to the first context; each test is a new process. */
    @Before
    fun newProcess() {
        // Sets the private static field to null by reflection, so it depends on the library
        // keeping that field name.
        AppRate::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Writes the rate library's own preferences as earlier launches would have left them. */
    private fun rateHistory(installDaysAgo: Int, launches: Int, laterDaysAgo: Int? = null) {
        // Turns a day count into a timestamp that many days before now.
        val daysAgo = { days: Int -> Date().time - TimeUnit.DAYS.toMillis(days.toLong()) }
        // clear() drops keys written for an earlier launch, and commit() writes synchronously so
        // that the launch reads the new values.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
            .clear()
            .putLong("android_rate_install_date", daysAgo(installDaysAgo))
            .putInt("android_rate_launch_times", launches)
            .apply { laterDaysAgo?.let { putLong("android_rate_remind_interval", daysAgo(it)) } }
            .commit()
    }

    @Test
    fun fifthLaunchThreeDaysAfterInstallShowsRateDialog() {
        // Four stored launches make this launch the fifth, and four days exceed the three-day
        // wait.
        rateHistory(installDaysAgo = 4, launches = 4)
        val activity = launchApp().get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(true, dialog?.isShowing)
        assertEquals(activity.getString(hotchemi.android.rate.R.string.rate_dialog_title), shadowOf(dialog).title)
    }

    @Test
    fun noRateDialogBeforeThreeDaysAndFiveLaunchesNorWithinFifteenDaysOfLater() {
        launchApp()
        // Enough launches, but only two days since install.
        rateHistory(installDaysAgo = 2, launches = 9)
        launchApp()
        // Four days, but this launch is only the fourth.
        rateHistory(installDaysAgo = 4, launches = 3)
        launchApp()
        // "Later" was chosen 14 days ago, inside the 15-day interval.
        rateHistory(installDaysAgo = 30, launches = 9, laterDaysAgo = 14)
        launchApp()
        // The latest dialog covers all four launches, so none of them showed one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
