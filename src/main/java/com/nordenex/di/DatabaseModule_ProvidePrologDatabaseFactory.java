/*
 * Produces a PrologDatabase by passing the Context from contextProvider to
 * DatabaseModule.providePrologDatabase. get fetches the Context at call time and routes through
 * the static providePrologDatabase, which throws if the module returns null. No instance is kept
 * in this class, so every get call runs the module method again.
 */
package com.nordenex.di;

import android.content.Context;

import com.nordenex.data.database.preferences.PrologDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePrologDatabaseFactory implements Factory<PrologDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidePrologDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrologDatabase get() {
    return providePrologDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidePrologDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePrologDatabaseFactory(module, contextProvider);
  }

  /**
   * Callable directly with a module and a Context, bypassing the provider; the null check still
   * applies.
   */
  public static PrologDatabase providePrologDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrologDatabase(context));
  }
}
