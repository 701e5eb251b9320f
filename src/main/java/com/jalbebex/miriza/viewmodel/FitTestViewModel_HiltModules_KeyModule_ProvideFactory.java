/*
 * Supplies the FitTestViewModel key string to Dagger through one shared factory, built on first
 * use by the holder class, whose get delegates to KeyModule.provide.
 */
package com.jalbebex.miriza.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FitTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FitTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(FitTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FitTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
