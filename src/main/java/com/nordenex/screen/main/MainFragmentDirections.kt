/*
 * Builds navigation actions that lead out of the main screen. Companion factory functions wrap
 * their arguments in private NavDirections objects. Each object pairs a fixed action id with a
 * Bundle that is built fresh every time arguments is read. One action carries three strings and a
 * flag; the other carries a ViewDefinition.
 */
package com.nordenex.screen.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.nordenex.R
import com.nordenex.screen.ViewDefinition
import java.io.Serializable

class MainFragmentDirections private constructor() {
    private data class ActionMainToDetailedFragment(
        val title: String,
        val translation: String,
        val transcription: String,
        val main: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_to_detailedFragment

        /**
         * The Bundle keys are the names the receiving side must look up, so renaming a key on one
         * side only loses that value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("translation", translation)
                result.putString("transcription", transcription)
                result.putBoolean("main", main)
                return result
            }
    }

    private data class ActionMainToDefinition(
        val definition: ViewDefinition
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_to_definition

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime object, so the branch taken
                // is the same on every call. Parcelable is tried first, so a type that implements
                // both is parcelled.
                if (Parcelable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
                    result.putParcelable("definition", definition as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
                    result.putSerializable("definition", definition as Serializable)
                } else {
                    // This runs only if ViewDefinition implements neither interface. In that case
                    // reading arguments throws.
                    throw UnsupportedOperationException(
                        ViewDefinition::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionMainToDetailedFragment(
            title: String,
            translation: String,
            transcription: String,
            main: Boolean
        ): NavDirections = ActionMainToDetailedFragment(
            title,
            translation,
            transcription,
            main
        )

        fun actionMainToDefinition(definition: ViewDefinition): NavDirections =
            ActionMainToDefinition(definition)
    }
}
