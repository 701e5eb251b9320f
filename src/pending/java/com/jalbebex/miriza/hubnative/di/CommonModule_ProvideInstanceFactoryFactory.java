/*
 * Supplies an InstanceFactory built by CommonModule.INSTANCE.provideInstanceFactory from a
 * LensLogger and a JsonHelper, both read from their Providers each time get() runs. A null result
 * raises an exception through checkNotNullFromProvides.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.assets.JsonHelper;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideInstanceFactoryFactory implements Factory<InstanceFactory> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  public CommonModule_ProvideInstanceFactoryFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<JsonHelper> jsonHelperProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public InstanceFactory get() {
    // Nothing is cached: every call reads both Providers and asks the module again. Any reuse of
    // the result depends on the Providers and on provideInstanceFactory itself.
    return provideInstanceFactory(lensLoggerProvider.get(), jsonHelperProvider.get());
  }

  public static CommonModule_ProvideInstanceFactoryFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<JsonHelper> jsonHelperProvider) {
    return new CommonModule_ProvideInstanceFactoryFactory(lensLoggerProvider, jsonHelperProvider);
  }

  public static InstanceFactory provideInstanceFactory(
      LensLogger lensLogger, JsonHelper jsonHelper) {
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideInstanceFactory(lensLogger, jsonHelper));
  }
}
