/*
 * Builds Repo objects from three databases for dependency injection. The constructor only stores
 * the providers. get() asks each provider for its database in the order free dictionary, pro
 * dictionary, PrologDatabase, and hands them to newInstance. newInstance creates a fresh Repo on
 * each call, and nothing here caches it.
 */
package com.nordenex.data.database;

import com.nordenex.data.database.dictionary.FreeDictionaryDatabase;
import com.nordenex.data.database.dictionary.ProDictionaryDatabase;
import com.nordenex.data.database.preferences.PrologDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repo_Factory implements Factory<Repo> {
  private final Provider<FreeDictionaryDatabase> freeDatabaseProvider;

  private final Provider<ProDictionaryDatabase> proDictionaryDatabaseProvider;

  private final Provider<PrologDatabase> prologDatabaseProvider;

  public Repo_Factory(Provider<FreeDictionaryDatabase> freeDatabaseProvider,
      Provider<ProDictionaryDatabase> proDictionaryDatabaseProvider,
      Provider<PrologDatabase> prologDatabaseProvider) {
    this.freeDatabaseProvider = freeDatabaseProvider;
    this.proDictionaryDatabaseProvider = proDictionaryDatabaseProvider;
    this.prologDatabaseProvider = prologDatabaseProvider;
  }

  @Override
  public Repo get() {
    // Argument order must match the Repo constructor: free database first, then pro dictionary,
    // then PrologDatabase. All three types differ, so a swapped pair fails to compile rather than
    // mixing databases.
    return newInstance(freeDatabaseProvider.get(), proDictionaryDatabaseProvider.get(), prologDatabaseProvider.get());
  }

  public static Repo_Factory create(Provider<FreeDictionaryDatabase> freeDatabaseProvider,
      Provider<ProDictionaryDatabase> proDictionaryDatabaseProvider,
      Provider<PrologDatabase> prologDatabaseProvider) {
    return new Repo_Factory(freeDatabaseProvider, proDictionaryDatabaseProvider, prologDatabaseProvider);
  }

  public static Repo newInstance(FreeDictionaryDatabase freeDatabase,
      ProDictionaryDatabase proDictionaryDatabase, PrologDatabase prologDatabase) {
    return new Repo(freeDatabase, proDictionaryDatabase, prologDatabase);
  }
}
