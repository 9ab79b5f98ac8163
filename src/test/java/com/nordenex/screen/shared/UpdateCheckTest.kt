/*
 * Launches the app with no Play Store present and checks that the update-info request was made and
 * failed. It then checks that no update flow started, either as an activity for result or as an
 * IntentSender request.
 */
package com.nordenex.screen.shared

import android.speech.tts.TextToSpeech
import com.nordenex.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @Test
    fun startAsksPlayForUpdateInfoAndStartsNoUpdateFlowWithoutPlayStore() {
        val activity = shadowOf(launchApp().get())
        // The real client, finding no Play Store, answers the update-info request with
        // ERROR_API_NOT_AVAILABLE (-9) and logs it; no update can then be available.
        val playCore = ShadowLog.getLogsForTag("PlayCore").map { it.msg }
        assertTrue(playCore.toString(), playCore.any { it.endsWith("AppUpdateService : onError(-9)") })

        // generateSequence stops at the first null, so this drains every for-result start.
        val forResult = generateSequence { activity.nextStartedActivityForResult }.map { it.intent.action to it.requestCode }
        // Exactly one start is expected: the speech-data check, so no update activity was started.
        assertEquals(listOf(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA to MainActivity.MY_DATA_CHECK_CODE), forResult.toList())
        assertNull(activity.lastIntentSenderRequest)
    }
}
