/*
 * inflate builds layout fragment_main and passes the root to bind, which resolves seven child
 * views by id: three ImageViews, two TextViews, a RecyclerView and an EditText. They are kept with
 * the root in public final fields, so callers reach each view without findViewById. bind throws
 * NullPointerException naming the first id it cannot find, and ClassCastException when a found
 * view or the root has another type.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordenex.R;

/**
 * Typed handles to the views of layout fragment_main, whose root is a ConstraintLayout. All
 * seven fields are non-null once built.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final ImageView btnFavorite1;

  @NonNull
  public final TextView mainExplanation;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final EditText mainQuery;

  @NonNull
  public final ImageView mainQueryClear;

  @NonNull
  public final TextView versionStatusNote;

  /**
   * Arguments arrive in the same alphabetical id order in which bind looks the views up.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookImage,
      @NonNull ImageView btnFavorite1, @NonNull TextView mainExplanation,
      @NonNull RecyclerView mainList, @NonNull EditText mainQuery,
      @NonNull ImageView mainQueryClear, @NonNull TextView versionStatusNote) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.btnFavorite1 = btnFavorite1;
    this.mainExplanation = mainExplanation;
    this.mainList = mainList;
    this.mainQuery = mainQuery;
    this.mainQueryClear = mainQueryClear;
    this.versionStatusNote = versionStatusNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent attachToParent must be false, or addView below throws NullPointerException.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout's own root, because attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Leaving this block by break skips the return, so reaching the code after it means one lookup
    // failed.
    missingId: {
      // bookImage is looked up first; if it and any later view are missing, only book_image is
      // named.
      id = R.id.book_image;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.btn_favorite1;
      ImageView btnFavorite1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite1 == null) {
        break missingId;
      }

      id = R.id.main_explanation;
      TextView mainExplanation = ViewBindings.findChildViewById(rootView, id);
      if (mainExplanation == null) {
        break missingId;
      }

      id = R.id.main_list;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.main_query;
      // If main_query holds a view of another type, the assignment to EditText throws
      // ClassCastException before the null check.
      EditText mainQuery = ViewBindings.findChildViewById(rootView, id);
      if (mainQuery == null) {
        break missingId;
      }

      id = R.id.main_query_clear;
      ImageView mainQueryClear = ViewBindings.findChildViewById(rootView, id);
      if (mainQueryClear == null) {
        break missingId;
      }

      id = R.id.version_status_note;
      TextView versionStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusNote == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, bookImage, btnFavorite1,
          mainExplanation, mainList, mainQuery, mainQueryClear, versionStatusNote);
    }
    // Runs only after a failed lookup; id still holds that view's resource id, e.g.
    // R.id.version_status_note when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
