/*
 * Supplies an InstanceProvider from the input-free CommonModule.INSTANCE.provideInstanceProvider,
 * and a null result throws an exception.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.cloud.InstanceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideInstanceProviderFactory
    implements Factory<InstanceProvider> {
  @Override
  public InstanceProvider get() {
    return provideInstanceProvider();
  }

  /**
   * No Providers are needed, so create returns the one lazily built factory held in InstanceHolder
   * instead of a new object each time.
   */
  public static CommonModule_ProvideInstanceProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstanceProvider provideInstanceProvider() {
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideInstanceProvider());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideInstanceProviderFactory INSTANCE = new CommonModule_ProvideInstanceProviderFactory();
  }
}
