/*
 * Supplies an AssetsManager built by CommonModule.INSTANCE.provideAssetsManager from the
 * application Context, which is read from appContextProvider on each get().
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import android.content.Context;

import com.jalbebex.miriza.assets.AssetsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAssetsManagerFactory implements Factory<AssetsManager> {
  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideAssetsManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AssetsManager get() {
    return provideAssetsManager(appContextProvider.get());
  }

  public static CommonModule_ProvideAssetsManagerFactory create(
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideAssetsManagerFactory(appContextProvider);
  }

  public static AssetsManager provideAssetsManager(Context appContext) {
    // The static form lets callers pass a Context directly without a Provider. The null check
    // covers the returned AssetsManager, not the Context argument.
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideAssetsManager(appContext));
  }
}
