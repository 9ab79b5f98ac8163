/*
 * Builds a BillingProvider through BillingModule.provideBilling, taking a Context and a Prefs from
 * their providers. get resolves both dependencies and then goes through the static provideBilling,
 * which rejects a null result. Nothing is cached here, so each get call runs the module method
 * again.
 */
package com.nordenex.di;

import android.content.Context;

import com.nordenex.data.billing.BillingProvider;
import com.nordenex.data.prefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBillingFactory implements Factory<BillingProvider> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public BillingModule_ProvideBillingFactory(BillingModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BillingProvider get() {
    // Both providers are read only when get runs, not at construction, and in argument order,
    // context before prefs.
    return provideBilling(module, contextProvider.get(), prefsProvider.get());
  }

  public static BillingModule_ProvideBillingFactory create(BillingModule module,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    return new BillingModule_ProvideBillingFactory(module, contextProvider, prefsProvider);
  }

  public static BillingProvider provideBilling(BillingModule instance, Context context,
      Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideBilling(context, prefs));
  }
}
