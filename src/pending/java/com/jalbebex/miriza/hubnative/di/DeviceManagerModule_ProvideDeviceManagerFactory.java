/*
 * Produces the IDeviceManager from the DeviceListProvider, a DeviceUpdaterManager, the
 * Communicator, product info, Cloud and a logger. get() resolves all six providers on each call,
 * forwards them in declaration order to DeviceManagerModule.INSTANCE.provideDeviceManager, and
 * throws if that returns null. The DeviceListProvider it consumes is itself built from a
 * Communicator, so the Communicator type reaches the device manager both directly and through the
 * device list.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.devicelist.DeviceListProvider;
import com.jalbebex.miriza.deviceupdate.updater.DeviceUpdaterManager;
import com.jalbebex.miriza.hubnative.devicemanager.IDeviceManager;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.productinfo.ProductInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceManagerFactory implements Factory<IDeviceManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  /**
   * A provider whose get() yields a DeviceListProvider. Because of the doubled naming,
   * deviceListProvider.get() returns the list provider, not a device list.
   */
  private final Provider<DeviceListProvider> deviceListProvider;

  /**
   * Holds a provider of DeviceUpdaterManager, although the field reads deviceUpdateManager.
   */
  private final Provider<DeviceUpdaterManager> deviceUpdateManagerProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<ProductInfoProvider> productInfoProvider;

  private final Provider<Cloud> cloudProvider;

  public DeviceManagerModule_ProvideDeviceManagerFactory(Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceListProvider> deviceListProvider,
      Provider<DeviceUpdaterManager> deviceUpdateManagerProvider,
      Provider<Communicator> communicatorProvider,
      Provider<ProductInfoProvider> productInfoProvider, Provider<Cloud> cloudProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.deviceListProvider = deviceListProvider;
    this.deviceUpdateManagerProvider = deviceUpdateManagerProvider;
    this.communicatorProvider = communicatorProvider;
    this.productInfoProvider = productInfoProvider;
    this.cloudProvider = cloudProvider;
  }

  @Override
  public IDeviceManager get() {
    // Every call asks each provider again. This class caches nothing, so sharing one manager
    // depends on how the surrounding graph wraps this factory.
    return provideDeviceManager(lensLoggerProvider.get(), deviceListProvider.get(), deviceUpdateManagerProvider.get(), communicatorProvider.get(), productInfoProvider.get(), cloudProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceManagerFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<DeviceListProvider> deviceListProvider,
      Provider<DeviceUpdaterManager> deviceUpdateManagerProvider,
      Provider<Communicator> communicatorProvider,
      Provider<ProductInfoProvider> productInfoProvider, Provider<Cloud> cloudProvider) {
    return new DeviceManagerModule_ProvideDeviceManagerFactory(lensLoggerProvider, deviceListProvider, deviceUpdateManagerProvider, communicatorProvider, productInfoProvider, cloudProvider);
  }

  public static IDeviceManager provideDeviceManager(LensLogger lensLogger,
      DeviceListProvider deviceListProvider, DeviceUpdaterManager deviceUpdateManager,
      Communicator communicator, ProductInfoProvider productInfoProvider, Cloud cloud) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideDeviceManager(lensLogger, deviceListProvider, deviceUpdateManager, communicator, productInfoProvider, cloud));
  }
}
