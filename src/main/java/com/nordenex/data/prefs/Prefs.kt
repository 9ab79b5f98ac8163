/*
 * Stores app flags in a private SharedPreferences file named "Dictionary", with paired setter and
 * getter overloads for each key. Setters use apply(), which changes the in-memory value at once
 * and writes to disk in the background.
 */
package com.nordenex.data.prefs

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Prefs @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Built once from the application context. Because the class is a singleton, every injected
     * user reads and writes the same file.
     */
    private val sharedPreferences = context.getSharedPreferences("Dictionary", Context.MODE_PRIVATE)

    fun pro(value: Boolean) {
        sharedPreferences.edit().putBoolean(PRO_KEY, value).apply()
    }

    fun pro(): Boolean {
        // Returns false until pro(true) has been stored.
        return sharedPreferences.getBoolean(PRO_KEY, false)
    }

    fun shownThankYou(value: Boolean) {
        sharedPreferences.edit().putBoolean(SHOWN_THANK_YOU, value).apply()
    }

    fun shownThankYou(): Boolean {
        return sharedPreferences.getBoolean(SHOWN_THANK_YOU, false)
    }

    fun ttsEnabled(value: Boolean) {
        sharedPreferences.edit().putBoolean(TTS_ENABLED, value).apply()
    }

    companion object {
        const val PRO_KEY = "pro.key"
        const val SHOWN_THANK_YOU = "shown.thank.you.key"
        const val TTS_ENABLED = "tts.enabled"
    }
}
