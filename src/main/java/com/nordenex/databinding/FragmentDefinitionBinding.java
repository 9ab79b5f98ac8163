/*
 * Turns layout fragment_definition into typed view references: inflate builds the tree and passes
 * its root to bind, which looks up five child views by id and stores them with the root. bind can
 * also be called on a tree inflated elsewhere; it stops at the first id it cannot find and throws
 * NullPointerException naming that resource.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordenex.R;

/**
 * Typed handles to the views of layout fragment_definition, whose root is a LinearLayout. The
 * title, back button and toolbar list sit inside the toolbar card; lookups search the whole tree.
 */
public final class FragmentDefinitionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete type without a cast by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView definitionBack;

  @NonNull
  public final TextView definitionItemTitle;

  @NonNull
  public final RecyclerView definitionList;

  @NonNull
  public final RecyclerView definitionListToolbar;

  @NonNull
  public final CardView toolbar;

  private FragmentDefinitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView definitionBack, @NonNull TextView definitionItemTitle,
      @NonNull RecyclerView definitionList, @NonNull RecyclerView definitionListToolbar,
      @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.definitionBack = definitionBack;
    this.definitionItemTitle = definitionItemTitle;
    this.definitionList = definitionList;
    this.definitionListToolbar = definitionListToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on
   * null and throws.
   */
  @NonNull
  public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent; parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefinitionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Any break leaves this block past the return, so the constructor runs only after all five
    // lookups have succeeded.
    missingId: {
      // Lookups run in alphabetical id order; if several views are missing, only the first of them
      // in that order is reported.
      id = R.id.definition_back;
      ImageView definitionBack = ViewBindings.findChildViewById(rootView, id);
      if (definitionBack == null) {
        break missingId;
      }

      id = R.id.definition_item_title;
      TextView definitionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (definitionItemTitle == null) {
        break missingId;
      }

      id = R.id.definition_list;
      RecyclerView definitionList = ViewBindings.findChildViewById(rootView, id);
      if (definitionList == null) {
        break missingId;
      }

      id = R.id.definition_list_toolbar;
      RecyclerView definitionListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (definitionListToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDefinitionBinding((LinearLayout) rootView, definitionBack,
          definitionItemTitle, definitionList, definitionListToolbar, toolbar);
    }
    // getResourceName gives the full name, such as com.nordenex:id/toolbar when the toolbar card
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
