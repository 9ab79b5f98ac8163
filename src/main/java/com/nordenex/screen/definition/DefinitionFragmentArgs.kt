/*
 * Carries the one required ViewDefinition argument for the definition screen, stored under the key
 * "definition". toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle
 * read it back. On every path a check on the declared ViewDefinition class picks Parcelable or
 * Serializable storage, and a class that is neither throws UnsupportedOperationException. Reading
 * throws IllegalArgumentException when the key is absent or holds null, so a built instance always
 * has a definition.
 */
package com.nordenex.screen.definition

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.nordenex.screen.ViewDefinition
import java.io.Serializable

data class DefinitionFragmentArgs(
  val definition: ViewDefinition
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored as
    // Parcelable; the test is on the declared class, not on the runtime object.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-then-Serializable order as toBundle, so both containers store the
    // value in the same form.
    if (Parcelable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
      result.set("definition", this.definition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
      result.set("definition", this.definition as Serializable)
    } else {
      throw UnsupportedOperationException(ViewDefinition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DefinitionFragmentArgs {
      // Unparceling uses this class's loader, so the app's own ViewDefinition class can be
      // resolved when the value is read.
      bundle.setClassLoader(DefinitionFragmentArgs::class.java.classLoader)
      val __definition : ViewDefinition?
      if (bundle.containsKey("definition")) {
        if (Parcelable::class.java.isAssignableFrom(ViewDefinition::class.java) ||
            Serializable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
          // get returns the value in whichever form toBundle stored it, and the nullable cast
          // accepts either one.
          __definition = bundle.get("definition") as ViewDefinition?
        } else {
          throw UnsupportedOperationException(ViewDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected separately from a missing key.
        if (__definition == null) {
          throw IllegalArgumentException("Argument \"definition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"definition\" is missing and does not have an android:defaultValue")
      }
      return DefinitionFragmentArgs(__definition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DefinitionFragmentArgs {
      val __definition : ViewDefinition?
      if (savedStateHandle.contains("definition")) {
        if (Parcelable::class.java.isAssignableFrom(ViewDefinition::class.java) ||
            Serializable::class.java.isAssignableFrom(ViewDefinition::class.java)) {
          // SavedStateHandle.get needs no class-loader setup, unlike fromBundle.
          __definition = savedStateHandle.get<ViewDefinition?>("definition")
        } else {
          throw UnsupportedOperationException(ViewDefinition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__definition == null) {
          throw IllegalArgumentException("Argument \"definition\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"definition\" is missing and does not have an android:defaultValue")
      }
      return DefinitionFragmentArgs(__definition)
    }
  }
}
