/*
 * Holds the detail screen's four arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the keys "title", "translation", "transcription" and
 * "main". The to-methods write all four values unchecked. The from-methods require each key to be
 * present and each string to be non-null, and they throw IllegalArgumentException at the first
 * argument that fails. A toBundle result passed to fromBundle yields an object equal to the
 * original under data-class equality.
 */
package com.nordenex.screen.detailed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailedFragmentArgs(
    val title: String,
    val translation: String,
    val transcription: String,
    val main: Boolean
) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads; renaming a key on only one side makes
     * fromBundle report that argument as missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("translation", this.translation)
        result.putString("transcription", this.transcription)
        result.putBoolean("main", this.main)
        return result
    }

    /**
     * Stores the same four keys that fromSavedStateHandle checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("translation", this.translation)
        result.set("transcription", this.transcription)
        result.set("main", this.main)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = DetailedFragmentArgs::class.java.classLoader
            // containsKey separates the two failures. A "title" key mapped to null produces the
            // "marked as non-null" message; no "title" key at all produces the "missing" message.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __translation : String?
            if (bundle.containsKey("translation")) {
                __translation = bundle.getString("translation")
                if (__translation == null) {
                    throw IllegalArgumentException("Argument \"translation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"translation\" is missing and does not have an android:defaultValue")
            }
            val __transcription : String?
            if (bundle.containsKey("transcription")) {
                __transcription = bundle.getString("transcription")
                if (__transcription == null) {
                    throw IllegalArgumentException("Argument \"transcription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transcription\" is missing and does not have an android:defaultValue")
            }
            // A Bundle boolean cannot be null, so only presence is checked. A key that holds a
            // non-boolean value makes getBoolean return false.
            val __main : Boolean
            if (bundle.containsKey("main")) {
                __main = bundle.getBoolean("main")
            } else {
                throw IllegalArgumentException("Required argument \"main\" is missing and does not have an android:defaultValue")
            }
            // The checks run in order title, translation, transcription, main, so only the first
            // failing argument is reported.
            return DetailedFragmentArgs(__title, __translation, __transcription, __main)
        }

        /**
         * Applies the same presence and null checks as fromBundle, reading from a SavedStateHandle
         * instead.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailedFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __translation : String?
            if (savedStateHandle.contains("translation")) {
                __translation = savedStateHandle["translation"]
                if (__translation == null) {
                    throw IllegalArgumentException("Argument \"translation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"translation\" is missing and does not have an android:defaultValue")
            }
            val __transcription : String?
            if (savedStateHandle.contains("transcription")) {
                __transcription = savedStateHandle["transcription"]
                if (__transcription == null) {
                    throw IllegalArgumentException("Argument \"transcription\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transcription\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because a SavedStateHandle can store null under "main", which the
            // Bundle path cannot. Such a null gets its own error message.
            val __main : Boolean?
            if (savedStateHandle.contains("main")) {
                __main = savedStateHandle["main"]
                if (__main == null) {
                    throw IllegalArgumentException("Argument \"main\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"main\" is missing and does not have an android:defaultValue")
            }
            // Every local has passed its null check by this point, so each is smart-cast to a
            // non-null type for the constructor.
            return DetailedFragmentArgs(__title, __translation, __transcription, __main)
        }
    }
}
