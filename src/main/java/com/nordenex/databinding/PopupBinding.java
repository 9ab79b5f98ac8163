/*
 * Binds the popup layout into an existing parent and exposes nine of its views. These are a bottom
 * bar card, buy, close and filter icons, a darkening view, a CircleCardView fab, a filter sheet
 * placeholder, a tabs RecyclerView and a PDFView. Unlike the item bindings, inflate always
 * attaches the layout to the given parent, and the binding's root is that parent itself rather
 * than a newly created view. bind then searches the parent for the nine ids in a fixed order and
 * throws at the first missing one.
 */
package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.nordenex.R;
import com.nordenex.utils.CircleCardView;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  private PopupBinding(@NonNull View rootView, @NonNull CardView bottomBarCardView,
      @NonNull ImageView buyIcon, @NonNull ImageView closeIcon, @NonNull View darkenBackground,
      @NonNull CircleCardView fab, @NonNull ImageView filterIcon,
      @NonNull View filterSheetPlaceholder, @NonNull RecyclerView tabsRecyclerView,
      @NonNull PDFView viewPager) {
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
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, and parent is required: the layout is inflated into it
   * rather than returned as a detached view.
   */
  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a named exception rather than letting the inflater receive a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the layout's views to parent. The
    // returned view is ignored because the lookups below run on parent.
    inflater.inflate(R.layout.popup, parent);
    // Binding parent means getRoot returns the caller's container, so the popup's views share that
    // container with whatever else it already holds.
    return bind(parent);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Nine lookups run in constructor order, from bottom_bar_card_view to view_pager. If parent
    // already holds another view with one of these ids, that view may be matched instead of the
    // one just inflated.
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
      // darken_background and filter_sheet_placeholder are typed as plain View, so any view class
      // with these ids passes; fab and view_pager must have the CircleCardView and PDFView types.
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

      // No cast is applied to rootView here, so any view type serves as the root as long as all
      // nine children were found.
      return new PopupBinding(rootView, bottomBarCardView, buyIcon, closeIcon, darkenBackground,
          fab, filterIcon, filterSheetPlaceholder, tabsRecyclerView, viewPager);
    }
    // If, say, only view_pager is missing, the id still holds R.id.view_pager. The exception then
    // names "<package>:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
