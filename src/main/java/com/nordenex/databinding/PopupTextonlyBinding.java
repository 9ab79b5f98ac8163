/*
 * Holds typed references to the views of the popup_textonly layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.popup_textonly and hand its root to bind. bind looks up each of the nine child views by
 * id, then passes them to the private constructor together with the root cast to ConstraintLayout.
 * Because bind throws on the first id it cannot find, a binding instance exists only when every
 * field is non-null. getRoot returns that layout root.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.nordenex.R;
import com.nordenex.utils.CircleCardView;

public final class PopupTextonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomBarCardView;

  @NonNull
  public final ImageView buyIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View darkenBackground;

  @NonNull
  public final CircleCardView fab;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final View filterSheetPlaceholder;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  @NonNull
  public final PDFView viewPager;

  private PopupTextonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomBarCardView, @NonNull ImageView buyIcon,
      @NonNull ImageView closeIcon, @NonNull View darkenBackground, @NonNull CircleCardView fab,
      @NonNull ImageView filterIcon, @NonNull View filterSheetPlaceholder,
      @NonNull RecyclerView tabsRecyclerView, @NonNull PDFView viewPager) {
    this.rootView = rootView;
    this.bottomBarCardView = bottomBarCardView;
    this.buyIcon = buyIcon;
    this.closeIcon = closeIcon;
    this.darkenBackground = darkenBackground;
    this.fab = fab;
    this.filterIcon = filterIcon;
    this.filterSheetPlaceholder = filterSheetPlaceholder;
    this.tabsRecyclerView = tabsRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextonlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent while still returning the layout's own root. With true, inflate would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.popup_textonly, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextonlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, so only a
    // complete set of views reaches the constructor call.
    missingId: {
      id = R.id.bottom_bar_card_view;
      CardView bottomBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCardView == null) {
        break missingId;
      }

      id = R.id.buy_icon;
      ImageView buyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.darken_background;
      View darkenBackground = ViewBindings.findChildViewById(rootView, id);
      if (darkenBackground == null) {
        break missingId;
      }

      id = R.id.fab;
      CircleCardView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_sheet_placeholder;
      View filterSheetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (filterSheetPlaceholder == null) {
        break missingId;
      }

      id = R.id.tabs_recycler_view;
      RecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PDFView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new PopupTextonlyBinding((ConstraintLayout) rootView, bottomBarCardView, buyIcon,
          closeIcon, darkenBackground, fab, filterIcon, filterSheetPlaceholder, tabsRecyclerView,
          viewPager);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
