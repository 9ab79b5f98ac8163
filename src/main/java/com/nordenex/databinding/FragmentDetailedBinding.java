/*
 * inflate builds the tree from fragment_detailed and hands its root to bind, which resolves three
 * ImageViews and three TextViews by id and keeps them with the root in public final fields. The
 * first id that cannot be found ends bind with a NullPointerException naming its resource, so a
 * binding either has every view or is never built.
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

/**
 * Typed handles to the views of layout fragment_detailed, whose root is a ConstraintLayout. All
 * six fields are non-null once built.
 */
public final class FragmentDetailedBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView detailedBack;

  @NonNull
  public final TextView detailedItemPhonetic;

  @NonNull
  public final TextView detailedItemTitle;

  @NonNull
  public final TextView detailedItemTranslation;

  @NonNull
  public final ImageView ttsButton;

  /**
   * Private: bind is the only path that creates a binding, so every field has passed its null
   * check.
   */
  private FragmentDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyButton,
      @NonNull ImageView detailedBack, @NonNull TextView detailedItemPhonetic,
      @NonNull TextView detailedItemTitle, @NonNull TextView detailedItemTranslation,
      @NonNull ImageView ttsButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.detailedBack = detailedBack;
    this.detailedItemPhonetic = detailedItemPhonetic;
    this.detailedItemTitle = detailedItemTitle;
    this.detailedItemTranslation = detailedItemTranslation;
    this.ttsButton = ttsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent here, and bind still receives the
   * root, not the parent.
   */
  @NonNull
  public static FragmentDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; parent, if given, only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Each break skips the return and lands on the error code below; since the block ends in a
    // return, no other path reaches that code.
    missingId: {
      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.detailed_back;
      ImageView detailedBack = ViewBindings.findChildViewById(rootView, id);
      if (detailedBack == null) {
        break missingId;
      }

      id = R.id.detailed_item_phonetic;
      TextView detailedItemPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (detailedItemPhonetic == null) {
        break missingId;
      }

      id = R.id.detailed_item_title;
      TextView detailedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedItemTitle == null) {
        break missingId;
      }

      id = R.id.detailed_item_translation;
      TextView detailedItemTranslation = ViewBindings.findChildViewById(rootView, id);
      if (detailedItemTranslation == null) {
        break missingId;
      }

      // ttsButton is checked last, so its id is reported only when all five earlier views exist.
      id = R.id.tts_button;
      ImageView ttsButton = ViewBindings.findChildViewById(rootView, id);
      if (ttsButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDetailedBinding((ConstraintLayout) rootView, copyButton, detailedBack,
          detailedItemPhonetic, detailedItemTitle, detailedItemTranslation, ttsButton);
    }
    // For example, a missing copy_button yields com.nordenex:id/copy_button, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
