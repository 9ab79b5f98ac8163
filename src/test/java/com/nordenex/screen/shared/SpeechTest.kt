/*
 * Checks how the activity handles the speech-data check it starts on launch. A passing result
 * creates the engine, the row's speech button speaks the cleaned translation, and destroying the
 * activity shuts the engine down. A failing result starts the data install. speechCheck pops that
 * request from the started activities, so it must run before other starts are read or cleared.
 */
package com.nordenex.screen.shared

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.Engine
import android.view.View
import android.widget.EditText
import com.nordenex.R
import com.nordenex.launchApp
import com.nordenex.launchToMain
import com.nordenex.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeechTest {
    @Test
    fun passedSpeechCheckLetsSpeechButtonSpeakCleanedEnglishUntilDestroyed() {
        val controller = launchToMain()
        val activity = controller.get()
        // Consumes the check request so its intent can be answered with a result.
        val check = activity.speechCheck()
        shadowOf(activity).receiveResult(check, Engine.CHECK_VOICE_DATA_PASS, Intent())
        // Robolectric has no speech engine to call back: the test reports its init as one would.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)

        activity.findViewById<EditText>(R.id.main_query).setText("הקליט")
        // Finds the row by its pointed title, while the query is typed without points.
        val speech = activity.row("הִקְלִיט").findViewById<View>(R.id.tts_button)
        assertEquals(View.VISIBLE, speech.visibility)
        speech.performClick()
        // The spoken text ends with a space, as is left when a bracketed part is cut from the end.
        assertEquals("to record ", shadowOf(activity.mTts).lastSpokenText)

        // Leaving the activity releases the engine.
        controller.pause().stop().destroy()
        // mTts is read from the destroyed activity to confirm that shutdown was called on it.
        assertTrue(shadowOf(activity.mTts).isShutdown)
    }

    @Test
    fun failedSpeechCheckStartsDataInstall() {
        val activity = launchApp().get()
        val check = activity.speechCheck()
        // Drops any activities already started, so the next one read is whatever the failing
        // result starts.
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(check, Engine.CHECK_VOICE_DATA_FAIL, Intent())
        assertEquals(Engine.ACTION_INSTALL_TTS_DATA, shadowOf(activity).nextStartedActivity?.action)
    }

    /** The speech-data check the activity asked for at start. */
    private fun MainActivity.speechCheck(): Intent {
        // Pops the oldest for-result start; if there were none, the property access would fail
        // here.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(Engine.ACTION_CHECK_TTS_DATA, started.intent.action)
        assertEquals(MainActivity.MY_DATA_CHECK_CODE, started.requestCode)
        return started.intent
    }
}
