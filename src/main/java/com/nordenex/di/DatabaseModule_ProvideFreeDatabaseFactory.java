/*
 * Produces a FreeDictionaryDatabase by passing the Context from contextProvider to
 * DatabaseModule.provideFreeDatabase. get fetches the Context at call time and routes through the
 * static provideFreeDatabase, which throws if the module returns null. No instance is kept in this
 * class, so every get call runs the module method again.
 */
package com.nordenex.di;

import android.content.Context;

import com.nordenex.data.database.dictionary.FreeDictionaryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFreeDatabaseFactory implements Factory<FreeDictionaryDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideFreeDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreeDictionaryDatabase get() {
    return provideFreeDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideFreeDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideFreeDatabaseFactory(module, contextProvider);
  }

  /**
   * Callable directly with a module and a Context, bypassing the provider; the null check still
   * applies.
   */
  public static FreeDictionaryDatabase provideFreeDatabase(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreeDatabase(context));
  }
}
