package com.nordenex.screen.shared

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.Engine
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.nordenex.R
import com.nordenex.frames
import com.nordenex.launchApp
import com.nordenex.launchToMain
import org.junit.Assert.assertEquals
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
    fun passedSpeechCheckLetsSpeechButtonSpeakCleanedEnglish() {
        val activity = launchToMain().get()
        val check = activity.speechCheck()
        shadowOf(activity).receiveResult(check, Engine.CHECK_VOICE_DATA_PASS, Intent())
        // Robolectric has no speech engine to call back: the test reports its init as one would.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)

        activity.findViewById<EditText>(R.id.main_query).setText("הקליט")
        val speech = activity.row("הִקְלִיט").findViewById<View>(R.id.tts_button)
        assertEquals(View.VISIBLE, speech.visibility)
        speech.performClick()
        assertEquals("to record ", shadowOf(activity.mTts).lastSpokenText)
    }

    @Test
    fun failedSpeechCheckStartsDataInstall() {
        val activity = launchApp().get()
        val check = activity.speechCheck()
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(check, Engine.CHECK_VOICE_DATA_FAIL, Intent())
        assertEquals(Engine.ACTION_INSTALL_TTS_DATA, shadowOf(activity).nextStartedActivity?.action)
    }

    /** The speech-data check the activity asked for at start. */
    private fun MainActivity.speechCheck(): Intent {
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(Engine.ACTION_CHECK_TTS_DATA, started.intent.action)
        assertEquals(MainActivity.MY_DATA_CHECK_CODE, started.requestCode)
        return started.intent
    }

    /** Waits (the search runs on Dispatchers.IO) until the main list shows the row titled [title]. */
    private fun MainActivity.row(title: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            findViewById<RecyclerView>(R.id.main_list)?.children
                ?.firstOrNull { it.findViewById<TextView>(R.id.mainItemTitle).text.toString() == title }
                ?.let { return it }
            check(System.currentTimeMillis() < end) { "no row $title" }
            Thread.sleep(20)
            frames(this, 32)
        }
    }
}
