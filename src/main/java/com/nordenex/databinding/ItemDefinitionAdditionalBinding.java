/*
 * Wraps the item_definition_additional card and exposes seven views through final fields: a
 * container, title, phonetic and translation text views, and copy, tts and zoom landscape image
 * buttons. The inflate overloads inflate the layout and pass its root to bind, which callers may
 * also use directly on a view they inflated themselves. bind resolves the ids in a fixed order and
 * throws on the first missing one instead of returning a partly filled binding. Several of these
 * ids, such as copy_button and mainItemPhonetic, are also looked up by the other item bindings.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordenex.R;

public final class ItemDefinitionAdditionalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ConstraintLayout mainItemContainer;

  @NonNull
  public final TextView mainItemPhonetic;

  @NonNull
  public final TextView mainItemTitle;

  @NonNull
  public final TextView mainItemTranslation;

  @NonNull
  public final ImageView ttsButton;

  @NonNull
  public final ImageView zoomLandscapeButton;

  private ItemDefinitionAdditionalBinding(@NonNull CardView rootView,
      @NonNull ImageView copyButton, @NonNull ConstraintLayout mainItemContainer,
      @NonNull TextView mainItemPhonetic, @NonNull TextView mainItemTitle,
      @NonNull TextView mainItemTranslation, @NonNull ImageView ttsButton,
      @NonNull ImageView zoomLandscapeButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.mainItemContainer = mainItemContainer;
    this.mainItemPhonetic = mainItemPhonetic;
    this.mainItemTitle = mainItemTitle;
    this.mainItemTranslation = mainItemTranslation;
    this.ttsButton = ttsButton;
    this.zoomLandscapeButton = zoomLandscapeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefinitionAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout parameters rather than ones fitted to the
    // container it will later join.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefinitionAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater only borrows parent for layout parameters.
    // The optional addView below attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_definition_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefinitionAdditionalBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups run in the order of the constructor's parameters. When two views are missing, only
    // the first in this order is reported: copy_button is named before tts_button.
    missingId: {
      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.mainItemContainer;
      ConstraintLayout mainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainItemContainer == null) {
        break missingId;
      }

      id = R.id.mainItemPhonetic;
      TextView mainItemPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (mainItemPhonetic == null) {
        break missingId;
      }

      id = R.id.mainItemTitle;
      TextView mainItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainItemTitle == null) {
        break missingId;
      }

      id = R.id.mainItemTranslation;
      TextView mainItemTranslation = ViewBindings.findChildViewById(rootView, id);
      if (mainItemTranslation == null) {
        break missingId;
      }

      id = R.id.tts_button;
      ImageView ttsButton = ViewBindings.findChildViewById(rootView, id);
      if (ttsButton == null) {
        break missingId;
      }

      id = R.id.zoom_landscape_button;
      ImageView zoomLandscapeButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomLandscapeButton == null) {
        break missingId;
      }

      // Returned only when all seven views were found; the cast requires the layout's root to be a
      // CardView and throws ClassCastException otherwise.
      return new ItemDefinitionAdditionalBinding((CardView) rootView, copyButton, mainItemContainer,
          mainItemPhonetic, mainItemTitle, mainItemTranslation, ttsButton, zoomLandscapeButton);
    }
    // The resource name of the last id tried, for example "<package>:id/zoom_landscape_button" if
    // only the final lookup failed, completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
