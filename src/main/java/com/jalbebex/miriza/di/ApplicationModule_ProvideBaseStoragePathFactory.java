/*
 * Resolves the base storage path string for Dagger by passing the provided Context to
 * ApplicationModule.INSTANCE.provideBaseStoragePath. A null path throws instead of being injected.
 */
package com.jalbebex.miriza.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBaseStoragePathFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBaseStoragePathFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The path is recomputed through the module on each get(); nothing is stored here.
    return provideBaseStoragePath(contextProvider.get());
  }

  public static ApplicationModule_ProvideBaseStoragePathFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBaseStoragePathFactory(contextProvider);
  }

  public static String provideBaseStoragePath(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideBaseStoragePath(context));
  }
}
