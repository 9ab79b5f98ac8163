/*
 * Wraps the item_detailed layout, a ConstraintLayout holding two text views:
 * detailed_item_phonetic and mainItemTranslation. inflate builds the layout and passes its root to
 * bind. bind looks the two views up in order, throws naming the first one absent, and otherwise
 * casts the root and returns the binding.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordenex.R;

public final class ItemDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailedItemPhonetic;

  @NonNull
  public final TextView mainItemTranslation;

  private ItemDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailedItemPhonetic, @NonNull TextView mainItemTranslation) {
    this.rootView = rootView;
    this.detailedItemPhonetic = detailedItemPhonetic;
    this.mainItemTranslation = mainItemTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the view is added to parent only by the conditional
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // The phonetic view uses detailed_item_phonetic rather than mainItemPhonetic, so a layout
      // with only the shared mainItemPhonetic id fails on this first lookup.
      id = R.id.detailed_item_phonetic;
      TextView detailedItemPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (detailedItemPhonetic == null) {
        break missingId;
      }

      id = R.id.mainItemTranslation;
      TextView mainItemTranslation = ViewBindings.findChildViewById(rootView, id);
      if (mainItemTranslation == null) {
        break missingId;
      }

      // Both children were found; the cast requires a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new ItemDetailedBinding((ConstraintLayout) rootView, detailedItemPhonetic,
          mainItemTranslation);
    }
    // For a layout missing only the translation view, the message ends with
    // "<package>:id/mainItemTranslation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
