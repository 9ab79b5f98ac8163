/*
 * Produces a ProDictionaryDatabase by passing the Context from contextProvider to
 * DatabaseModule.provideProDatabase. get fetches the Context at call time and routes through the
 * static provideProDatabase, which throws if the module returns null. No instance is kept in this
 * class, so every get call runs the module method again.
 */
package com.nordenex.di;

import android.content.Context;

import com.nordenex.data.database.dictionary.ProDictionaryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProDatabaseFactory implements Factory<ProDictionaryDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideProDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProDictionaryDatabase get() {
    return provideProDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideProDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideProDatabaseFactory(module, contextProvider);
  }

  /**
   * Callable directly with a module and a Context, bypassing the provider; the null check still
   * applies.
   */
  public static ProDictionaryDatabase provideProDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProDatabase(context));
  }
}
