/*
 * Builds BillingProvider objects for dependency injection: each get() asks the two stored
 * providers for a Context and a Prefs and passes them to newInstance, which constructs a new
 * BillingProvider on every call.
 */
package com.nordenex.data.billing;

import android.content.Context;

import com.nordenex.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingProvider_Factory implements Factory<BillingProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public BillingProvider_Factory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BillingProvider get() {
    // The providers are resolved when get() runs, not when the factory is built, so each call uses
    // whatever the providers hand out at that moment.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static BillingProvider_Factory create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    return new BillingProvider_Factory(contextProvider, prefsProvider);
  }

  public static BillingProvider newInstance(Context context, Prefs prefs) {
    return new BillingProvider(context, prefs);
  }
}
