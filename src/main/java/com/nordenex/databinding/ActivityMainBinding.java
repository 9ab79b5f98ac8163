package com.nordenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.nordenex.R;

/**
 * Typed handle to layout activity_main. Its root is the MotionLayout that runs the popup
 * transitions; MainActivity binds the popup views on that root through PopupBinding, so no
 * child view is bound here.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  private ActivityMainBinding(@NonNull MotionLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and yield a binding with a null root. This check fails early
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a MotionLayout.
    return new ActivityMainBinding((MotionLayout) rootView);
  }
}
