/*
 * Supplies KeyModule's view model key string to Dagger; get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.jalbebex.miriza.viewmodel.dfu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DFUViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DFUViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DFUViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds the one shared instance on first access from create, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final DFUViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DFUViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
