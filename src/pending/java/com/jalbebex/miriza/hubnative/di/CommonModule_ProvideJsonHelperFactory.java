/*
 * Supplies a JsonHelper made by CommonModule.INSTANCE.provideJsonHelper from an AssetsManager and
 * a Gson, each read from its Provider whenever get() runs. checkNotNullFromProvides throws if the
 * module returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import com.google.gson.Gson;
import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.assets.JsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideJsonHelperFactory implements Factory<JsonHelper> {
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CommonModule_ProvideJsonHelperFactory(
      Provider<AssetsManager> assetsManagerProvider, Provider<Gson> gsonProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonHelper get() {
    // Reads assetsManagerProvider first and gsonProvider second, matching the module method's
    // parameter order. Both are read again on every call.
    return provideJsonHelper(assetsManagerProvider.get(), gsonProvider.get());
  }

  public static CommonModule_ProvideJsonHelperFactory create(
      Provider<AssetsManager> assetsManagerProvider, Provider<Gson> gsonProvider) {
    return new CommonModule_ProvideJsonHelperFactory(assetsManagerProvider, gsonProvider);
  }

  public static JsonHelper provideJsonHelper(AssetsManager assetsManager, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideJsonHelper(assetsManager, gson));
  }
}
