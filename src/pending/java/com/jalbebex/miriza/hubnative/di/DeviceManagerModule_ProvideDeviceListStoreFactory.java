/*
 * Creates the DeviceListStore from a LensLogger and an Android Context. Both are fetched from
 * providers when get() runs and forwarded to DeviceManagerModule.INSTANCE.provideDeviceListStore.
 * The DeviceListStore it returns matches the store argument of the device list provider factory in
 * this package.
 */
package com.jalbebex.miriza.hubnative.di;

import android.content.Context;

import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.persistence.DeviceListStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceListStoreFactory implements Factory<DeviceListStore> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<Context> appContextProvider;

  public DeviceManagerModule_ProvideDeviceListStoreFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> appContextProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceListStore get() {
    // Passes the logger first and the context second, matching the module method's parameter
    // order. No instance is retained between calls.
    return provideDeviceListStore(lensLoggerProvider.get(), appContextProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceListStoreFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> appContextProvider) {
    return new DeviceManagerModule_ProvideDeviceListStoreFactory(lensLoggerProvider, appContextProvider);
  }

  public static DeviceListStore provideDeviceListStore(LensLogger lensLogger, Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideDeviceListStore(lensLogger, context));
  }
}
