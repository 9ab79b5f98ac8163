/*
 * Builds the navigation actions that leave the definition screen. Each private data class pairs an
 * action id with the argument Bundle for that action. Callers reach them only through the
 * companion factories, which return plain NavDirections.
 */
package com.nordenex.screen.definition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.nordenex.R
import com.nordenex.screen.ViewDefinition
import java.io.Serializable

class DefinitionFragmentDirections private constructor() {
  /**
   * Re-navigates to this same destination with a different ViewDefinition, using the same
   * "definition" key that DefinitionFragmentArgs reads.
   */
  private data class ActionDefinitionSelf(
    val definition: ViewDefinition
  ) : NavDirections {
    override val actionId: Int = R.id.action_definition_self

    /**
     * The Bundle is rebuilt on every access and is not cached.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
          result.putParcelable("definition", this.definition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
          result.putSerializable("definition", this.definition as Serializable)
        } else {
          throw UnsupportedOperationException(ViewDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes plain strings and a flag, so no Parcelable or Serializable check is needed here.
   */
  private data class ActionDefinitionToDetailedFragment(
    val title: String,
    val translation: String,
    val transcription: String,
    val main: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_definition_to_detailedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("translation", this.translation)
        result.putString("transcription", this.transcription)
        result.putBoolean("main", this.main)
        return result
      }
  }

  companion object {
    /**
     * Returning NavDirections keeps the action classes private, so callers depend only on the
     * action id and the arguments.
     */
    fun actionDefinitionSelf(definition: ViewDefinition): NavDirections =
        ActionDefinitionSelf(definition)

    fun actionDefinitionToDetailedFragment(
      title: String,
      translation: String,
      transcription: String,
      main: Boolean
    ): NavDirections = ActionDefinitionToDetailedFragment(title, translation, transcription, main)
  }
}
