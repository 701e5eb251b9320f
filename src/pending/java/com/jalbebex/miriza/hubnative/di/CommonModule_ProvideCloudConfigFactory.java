/*
 * Supplies the String that the input-free CommonModule.INSTANCE.provideCloudConfig returns, and a
 * null result throws.
 */
package com.jalbebex.miriza.hubnative.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCloudConfigFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCloudConfig();
  }

  public static CommonModule_ProvideCloudConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCloudConfig() {
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideCloudConfig());
  }

  /**
   * The holder class defers creating the single shared factory until create() first touches it.
   * JVM class initialization makes that setup happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideCloudConfigFactory INSTANCE =
        new CommonModule_ProvideCloudConfigFactory();
  }
}
