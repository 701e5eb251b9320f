/*
 * Supplies a Gson from CommonModule.INSTANCE.provideGson, and throws if that method returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * Returns the one shared factory from InstanceHolder, because a factory with no dependencies has
   * no per-caller state. Each get() still calls provideGson again.
   */
  public static CommonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideGsonFactory INSTANCE = new CommonModule_ProvideGsonFactory();
  }
}
