/*
 * Fills an App with a BillingProvider, Prefs and Repo, taking each from its own Provider and
 * passing it to the matching App setter. create only wraps the three providers. The static inject
 * methods can also be called directly with values already in hand.
 */
package com.nordenex;

import com.nordenex.data.billing.BillingProvider;
import com.nordenex.data.database.Repo;
import com.nordenex.data.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<BillingProvider> billingProviderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Repo> repoProvider;

  public App_MembersInjector(Provider<BillingProvider> billingProviderProvider,
      Provider<Prefs> prefsProvider, Provider<Repo> repoProvider) {
    this.billingProviderProvider = billingProviderProvider;
    this.prefsProvider = prefsProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<App> create(Provider<BillingProvider> billingProviderProvider,
      Provider<Prefs> prefsProvider, Provider<Repo> repoProvider) {
    return new App_MembersInjector(billingProviderProvider, prefsProvider, repoProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get on each provider, so the setters run in the order billing, prefs, repo and each
    // receives whatever its provider returns on this call.
    injectSetBillingProvider(instance, billingProviderProvider.get());
    injectSetPrefs(instance, prefsProvider.get());
    injectSetRepo(instance, repoProvider.get());
  }

  public static void injectSetBillingProvider(App instance, BillingProvider billingProvider) {
    instance.setBillingProvider(billingProvider);
  }

  public static void injectSetPrefs(App instance, Prefs prefs) {
    instance.setPrefs(prefs);
  }

  public static void injectSetRepo(App instance, Repo repo) {
    instance.setRepo(repo);
  }
}
