/*
 * Supplies a MyXmlMapper by delegating to UtilModule.provideXmlMapper, both from get and from the
 * static provideXmlMapper.
 */
package com.nordenex.di;

import com.nordenex.utils.MyXmlMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideXmlMapperFactory implements Factory<MyXmlMapper> {
  private final UtilModule module;

  public UtilModule_ProvideXmlMapperFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public MyXmlMapper get() {
    return provideXmlMapper(module);
  }

  public static UtilModule_ProvideXmlMapperFactory create(UtilModule module) {
    return new UtilModule_ProvideXmlMapperFactory(module);
  }

  /**
   * A null result from the module is turned into a NullPointerException here rather than being
   * injected.
   */
  public static MyXmlMapper provideXmlMapper(UtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideXmlMapper());
  }
}
