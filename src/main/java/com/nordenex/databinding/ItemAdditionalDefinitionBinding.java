/*
 * Wraps the item_additional_definition card layout and hands callers its container and its
 * phonetic and translation text views through final fields. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind looks the three views up in a
 * fixed order and throws at the first one absent, so a returned binding never holds a null view.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordenex.R;

public final class ItemAdditionalDefinitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout mainItemContainer;

  @NonNull
  public final TextView mainItemPhonetic;

  @NonNull
  public final TextView mainItemTranslation;

  private ItemAdditionalDefinitionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout mainItemContainer, @NonNull TextView mainItemPhonetic,
      @NonNull TextView mainItemTranslation) {
    this.rootView = rootView;
    this.mainItemContainer = mainItemContainer;
    this.mainItemPhonetic = mainItemPhonetic;
    this.mainItemTranslation = mainItemTranslation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater take layout parameters from
    // parent without adding the view. Adding happens on the next lines only when asked, so a true
    // flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_additional_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalDefinitionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.mainItemContainer;
      // Each lookup searches under rootView by id; a null result means the layout lacks that view
      // and jumps past the return to the error path.
      ConstraintLayout mainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainItemContainer == null) {
        break missingId;
      }

      id = R.id.mainItemPhonetic;
      TextView mainItemPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (mainItemPhonetic == null) {
        break missingId;
      }

      id = R.id.mainItemTranslation;
      TextView mainItemTranslation = ViewBindings.findChildViewById(rootView, id);
      if (mainItemTranslation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ItemAdditionalDefinitionBinding((CardView) rootView, mainItemContainer,
          mainItemPhonetic, mainItemTranslation);
    }
    // Reached only through a break; getResourceName turns the failing id into a name such as
    // "<package>:id/mainItemTranslation", which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
