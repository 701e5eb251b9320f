/*
 * Supplies the StartFitTestViewModel key string to Dagger; create returns one shared factory,
 * built by the holder class on first use, and get delegates to provide.
 */
package com.jalbebex.miriza.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartFitTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartFitTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(StartFitTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartFitTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartFitTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
