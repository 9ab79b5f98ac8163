/*
 * Wraps ActionModule.provideFavoriteClick as a Dagger Factory. Both get and the static
 * provideFavoriteClick call the module method and reject a null result.
 */
package com.nordenex.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionModule_ProvideFavoriteClickFactory implements Factory<MutableLiveData<Boolean>> {
  private final ActionModule module;

  public ActionModule_ProvideFavoriteClickFactory(ActionModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Boolean> get() {
    return provideFavoriteClick(module);
  }

  public static ActionModule_ProvideFavoriteClickFactory create(ActionModule module) {
    return new ActionModule_ProvideFavoriteClickFactory(module);
  }

  /**
   * A null return from the module fails here with a NullPointerException instead of reaching the
   * injection site.
   */
  public static MutableLiveData<Boolean> provideFavoriteClick(ActionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteClick());
  }
}
