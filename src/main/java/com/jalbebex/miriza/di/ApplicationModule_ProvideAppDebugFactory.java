/*
 * Exposes the module's debug flag to Dagger, boxing the primitive boolean in get(). No null check
 * applies because the module returns a primitive.
 */
package com.jalbebex.miriza.di;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideAppDebugFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideAppDebug();
  }

  public static ApplicationModule_ProvideAppDebugFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAppDebug() {
    return ApplicationModule.INSTANCE.provideAppDebug();
  }

  /**
   * Holder idiom: the single shared factory is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideAppDebugFactory INSTANCE = new ApplicationModule_ProvideAppDebugFactory();
  }
}
