package com.nordenex.screen.main;

import com.nordenex.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MainFragment. BaseFragment is a Hilt entry point too, so the component, the
 * fragment context wrapper, the layout inflater and the view-model factory all come from
 * Hilt_BaseFragment; this class only overrides inject(), which Hilt_BaseFragment calls on attach,
 * so that the fragment component injects a MainFragment (including BaseFragment's members).
 *
 * <p>Hilt 2.48's generator would also re-declare the context wrapper and onGetLayoutInflater here.
 * That wraps the already wrapped inflater a second time, so a view's context would be a wrapper
 * around a wrapper, and the view holders' {@code baseContext as MainActivity} would find no
 * activity. Leaving them to Hilt_BaseFragment keeps a single wrapper around the activity.
 */
public abstract class Hilt_MainFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) this.generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }
}
