/*
 * Fills a MainActivity's billing provider, prefs and favorite-clicked LiveData through its
 * setters, using values from three providers. injectMembers asks each provider once per call, in a
 * fixed order, and passes each value to a public static helper that needs no injector instance.
 */
package com.nordenex.screen.shared;

import androidx.lifecycle.MutableLiveData;

import com.nordenex.data.billing.BillingProvider;
import com.nordenex.data.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BillingProvider> billingProviderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<MutableLiveData<Boolean>> favoriteClickedProvider;

  public MainActivity_MembersInjector(Provider<BillingProvider> billingProviderProvider,
      Provider<Prefs> prefsProvider,
      Provider<MutableLiveData<Boolean>> favoriteClickedProvider) {
    this.billingProviderProvider = billingProviderProvider;
    this.prefsProvider = prefsProvider;
    this.favoriteClickedProvider = favoriteClickedProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BillingProvider> billingProviderProvider, Provider<Prefs> prefsProvider,
      Provider<MutableLiveData<Boolean>> favoriteClickedProvider) {
    // Only stores the three providers; nothing is fetched until injectMembers runs.
    return new MainActivity_MembersInjector(billingProviderProvider, prefsProvider, favoriteClickedProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() runs on every call, so an unscoped provider may supply a new object for each
    // injection.
    injectSetBillingProvider(instance, billingProviderProvider.get());
    injectSetPrefs(instance, prefsProvider.get());
    injectSetFavoriteClicked(instance, favoriteClickedProvider.get());
  }

  public static void injectSetBillingProvider(MainActivity instance,
      BillingProvider billingProvider) {
    // The setter must be visible from this package for this call to compile.
    instance.setBillingProvider(billingProvider);
  }

  public static void injectSetPrefs(MainActivity instance, Prefs prefs) {
    instance.setPrefs(prefs);
  }

  public static void injectSetFavoriteClicked(MainActivity instance,
      MutableLiveData<Boolean> favoriteClicked) {
    instance.setFavoriteClicked(favoriteClicked);
  }
}
