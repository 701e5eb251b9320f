/*
 * Supplies the build version string from ApplicationModule.INSTANCE with no dependencies. A null
 * result from the module throws through checkNotNullFromProvides.
 */
package com.jalbebex.miriza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBuildVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBuildVersion();
  }

  public static ApplicationModule_ProvideBuildVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBuildVersion() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBuildVersion());
  }

  /**
   * Holder idiom: one shared factory, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideBuildVersionFactory INSTANCE = new ApplicationModule_ProvideBuildVersionFactory();
  }
}
