/*
 * Fills a MainFragment's injectable members by calling its setters. injectMembers takes one value
 * from each provider and passes the favorite-click LiveData and then the FreeDictionaryDatabase to
 * the static inject helpers. The providers are read on every injectMembers call, so each fragment
 * gets whatever they return at that moment. The static helpers let a caller set either member
 * alone with a value it already holds.
 */
package com.nordenex.screen.main;

import androidx.lifecycle.MutableLiveData;

import com.nordenex.data.database.dictionary.FreeDictionaryDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MutableLiveData<Boolean>> favoriteClickedProvider;

  private final Provider<FreeDictionaryDatabase> dictionaryDatabaseProvider;

  public MainFragment_MembersInjector(
      Provider<MutableLiveData<Boolean>> favoriteClickedProvider,
      Provider<FreeDictionaryDatabase> dictionaryDatabaseProvider) {
    this.favoriteClickedProvider = favoriteClickedProvider;
    this.dictionaryDatabaseProvider = dictionaryDatabaseProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MutableLiveData<Boolean>> favoriteClickedProvider,
      Provider<FreeDictionaryDatabase> dictionaryDatabaseProvider) {
    return new MainFragment_MembersInjector(favoriteClickedProvider, dictionaryDatabaseProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The order is fixed: setFavoriteClicked runs before setDictionaryDatabase, and
    // dictionaryDatabaseProvider is not consulted until the first setter returns.
    injectSetFavoriteClicked(instance, favoriteClickedProvider.get());
    injectSetDictionaryDatabase(instance, dictionaryDatabaseProvider.get());
  }

  public static void injectSetFavoriteClicked(MainFragment instance,
      MutableLiveData<Boolean> favoriteClicked) {
    instance.setFavoriteClicked(favoriteClicked);
  }

  public static void injectSetDictionaryDatabase(MainFragment instance,
      FreeDictionaryDatabase dictionaryDatabase) {
    instance.setDictionaryDatabase(dictionaryDatabase);
  }
}
