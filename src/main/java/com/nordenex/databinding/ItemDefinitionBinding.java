/*
 * Wraps the item_definition card, the largest of the item layouts here, with nine child views.
 * Beyond the title, phonetic and translation texts and the copy, tts and zoom landscape buttons,
 * it adds a favorite button and a "more" indicator text view. inflate creates the layout and
 * forwards its root to bind, and bind resolves every id in a fixed order. The first id it cannot
 * find ends the lookup with an exception, so a returned instance always has all nine fields set.
 * The root is kept private and reached through getRoot.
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

public final class ItemDefinitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ConstraintLayout mainItemContainer;

  @NonNull
  public final TextView mainItemMoreIndicator;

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

  private ItemDefinitionBinding(@NonNull CardView rootView, @NonNull ImageView copyButton,
      @NonNull ImageView favoriteButton, @NonNull ConstraintLayout mainItemContainer,
      @NonNull TextView mainItemMoreIndicator, @NonNull TextView mainItemPhonetic,
      @NonNull TextView mainItemTitle, @NonNull TextView mainItemTranslation,
      @NonNull ImageView ttsButton, @NonNull ImageView zoomLandscapeButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.favoriteButton = favoriteButton;
    this.mainItemContainer = mainItemContainer;
    this.mainItemMoreIndicator = mainItemMoreIndicator;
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
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached card that must
    // be added to a hierarchy separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true, so that the
    // explicit addView below is the only place the view joins parent. A true flag therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefinitionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Nine lookups run in constructor order, from copy_button through zoom_landscape_button. Each
    // failed lookup breaks out at once, so later ids are never checked once one is missing.
    missingId: {
      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // favorite_button and mainItemMoreIndicator are required only by this binding; a layout
      // variant without them fails here even though the other item bindings would accept it.
      id = R.id.favorite_button;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.mainItemContainer;
      ConstraintLayout mainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainItemContainer == null) {
        break missingId;
      }

      id = R.id.mainItemMoreIndicator;
      TextView mainItemMoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainItemMoreIndicator == null) {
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

      // Every local here was checked for null above; the cast to CardView is the last step that
      // can still fail, with ClassCastException if the root has another type.
      return new ItemDefinitionBinding((CardView) rootView, copyButton, favoriteButton,
          mainItemContainer, mainItemMoreIndicator, mainItemPhonetic, mainItemTitle,
          mainItemTranslation, ttsButton, zoomLandscapeButton);
    }
    // For example, if favorite_button alone is missing, the id still holds R.id.favorite_button.
    // The message then ends with its resource name, "<package>:id/favorite_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
