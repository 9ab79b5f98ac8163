/*
 * Creates MainViewModel instances from a Repo and a MyXmlMapper. get pulls one value from each
 * provider at call time and passes them to newInstance, which calls the constructor directly. No
 * instance is kept, so each get call returns a new MainViewModel, while create and the constructor
 * only store the providers.
 */
package com.nordenex.screen.main;

import com.nordenex.data.database.Repo;
import com.nordenex.utils.MyXmlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<MyXmlMapper> xmlMapperProvider;

  public MainViewModel_Factory(Provider<Repo> repoProvider,
      Provider<MyXmlMapper> xmlMapperProvider) {
    this.repoProvider = repoProvider;
    this.xmlMapperProvider = xmlMapperProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repoProvider.get(), xmlMapperProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Repo> repoProvider,
      Provider<MyXmlMapper> xmlMapperProvider) {
    return new MainViewModel_Factory(repoProvider, xmlMapperProvider);
  }

  /**
   * No null check is applied here, since a constructor call cannot return null.
   */
  public static MainViewModel newInstance(Repo repo, MyXmlMapper xmlMapper) {
    return new MainViewModel(repo, xmlMapper);
  }
}
