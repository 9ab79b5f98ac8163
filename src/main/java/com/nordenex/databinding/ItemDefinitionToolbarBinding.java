/*
 * Wraps the item_definition_toolbar layout, whose root is a ConstraintLayout rather than a card.
 * It exposes phonetic and translation text views and copy, tts and zoom landscape image buttons,
 * but has no title or container field. Inflation and binding follow the same path as the card
 * bindings: inflate builds the view tree and bind resolves five ids in order, throwing at the
 * first one missing.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordenex.R;

public final class ItemDefinitionToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView mainItemPhonetic;

  @NonNull
  public final TextView mainItemTranslation;

  @NonNull
  public final ImageView ttsButton;

  @NonNull
  public final ImageView zoomLandscapeButton;

  private ItemDefinitionToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyButton, @NonNull TextView mainItemPhonetic,
      @NonNull TextView mainItemTranslation, @NonNull ImageView ttsButton,
      @NonNull ImageView zoomLandscapeButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.mainItemPhonetic = mainItemPhonetic;
    this.mainItemTranslation = mainItemTranslation;
    this.ttsButton = ttsButton;
    this.zoomLandscapeButton = zoomLandscapeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefinitionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefinitionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and then adding conditionally keeps parent's layout parameters on
    // the root. It also means attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_definition_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefinitionToolbarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Five ids are checked here, from copy_button to zoom_landscape_button. Because the lookup
    // uses the same ids as the card bindings, a view tree holding one of those cards would also
    // satisfy this binding's child lookups. Only the root cast differs.
    missingId: {
      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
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

      // The root must be a ConstraintLayout; a CardView root, as in the card layouts, throws
      // ClassCastException here.
      return new ItemDefinitionToolbarBinding((ConstraintLayout) rootView, copyButton,
          mainItemPhonetic, mainItemTranslation, ttsButton, zoomLandscapeButton);
    }
    // Only reachable via a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
