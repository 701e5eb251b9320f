/*
 * Exposes KeyModule's class-name string as a Factory. create always hands back one shared
 * instance, which the holder class builds the first time it is touched. provide routes the
 * module's value through checkNotNullFromProvides, which throws if the module ever returns null.
 */
package com.jalbebex.miriza.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyleTiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyleTiaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyleTiaViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this nested class only on first access, which makes INSTANCE lazy and
  // thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final SyleTiaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyleTiaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
