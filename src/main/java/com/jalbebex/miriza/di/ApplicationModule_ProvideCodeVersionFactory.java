/*
 * Supplies the code version string from ApplicationModule.INSTANCE with no dependencies. A null
 * result from the module is rejected by checkNotNullFromProvides.
 */
package com.jalbebex.miriza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCodeVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCodeVersion();
  }

  public static ApplicationModule_ProvideCodeVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCodeVersion() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCodeVersion());
  }

  /**
   * Holder idiom: one shared factory, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideCodeVersionFactory INSTANCE = new ApplicationModule_ProvideCodeVersionFactory();
  }
}
