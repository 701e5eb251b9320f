/*
 * Supplies a ProductInfoProvider from a JsonHelper. The factory keeps only the JsonHelper
 * provider. get() resolves it at call time and passes it to the static provideProductInfoProvider,
 * which calls DeviceManagerModule.INSTANCE and rejects a null result.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.assets.JsonHelper;
import com.jalbebex.miriza.productinfo.ProductInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideProductInfoProviderFactory
    implements Factory<ProductInfoProvider> {
  private final Provider<JsonHelper> jsonHelperProvider;

  public DeviceManagerModule_ProvideProductInfoProviderFactory(
      Provider<JsonHelper> jsonHelperProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public ProductInfoProvider get() {
    return provideProductInfoProvider(jsonHelperProvider.get());
  }

  public static DeviceManagerModule_ProvideProductInfoProviderFactory create(
      Provider<JsonHelper> jsonHelperProvider) {
    return new DeviceManagerModule_ProvideProductInfoProviderFactory(jsonHelperProvider);
  }

  public static ProductInfoProvider provideProductInfoProvider(JsonHelper jsonHelper) {
    // When the module's object is not null, checkNotNullFromProvides returns it unchanged, so the
    // caller receives exactly what the module built.
    return Preconditions.checkNotNullFromProvides(
        DeviceManagerModule.INSTANCE.provideProductInfoProvider(jsonHelper));
  }
}
