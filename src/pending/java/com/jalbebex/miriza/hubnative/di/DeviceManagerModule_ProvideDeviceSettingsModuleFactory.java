/*
 * Constructs the DeviceSettingsModule from a logger, the DeviceListProvider, the Communicator, an
 * InstanceFactory, a DeviceSettingsStore and Cloud. get() fetches all six from their providers on
 * each call and hands them, in declared order, to
 * DeviceManagerModule.INSTANCE.provideDeviceSettingsModule, rejecting a null result. The store
 * input is the type produced by the device settings store factory, and the resulting module is
 * consumed by the device settings manager factory, which links both into one chain.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.devicelist.DeviceListProvider;
import com.jalbebex.miriza.devicesettings.DeviceSettingsModule;
import com.jalbebex.miriza.devicesettings.DeviceSettingsStore;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceSettingsModuleFactory implements Factory<DeviceSettingsModule> {
  private final Provider<LensLogger> lensLoggerProvider;

  /**
   * Calling get() on this yields the DeviceListProvider itself.
   */
  private final Provider<DeviceListProvider> deviceListProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<InstanceFactory> instanceFactoryProvider;

  private final Provider<DeviceSettingsStore> deviceSettingsStoreProvider;

  private final Provider<Cloud> cloudProvider;

  public DeviceManagerModule_ProvideDeviceSettingsModuleFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<DeviceListProvider> deviceListProvider,
      Provider<Communicator> communicatorProvider, Provider<InstanceFactory> instanceFactoryProvider,
      Provider<DeviceSettingsStore> deviceSettingsStoreProvider, Provider<Cloud> cloudProvider) {
    // No provider is called during construction, so building this factory does not build any of
    // its dependencies.
    this.lensLoggerProvider = lensLoggerProvider;
    this.deviceListProvider = deviceListProvider;
    this.communicatorProvider = communicatorProvider;
    this.instanceFactoryProvider = instanceFactoryProvider;
    this.deviceSettingsStoreProvider = deviceSettingsStoreProvider;
    this.cloudProvider = cloudProvider;
  }

  @Override
  public DeviceSettingsModule get() {
    // Resolves dependencies fresh on each call; this class keeps no DeviceSettingsModule between
    // calls.
    return provideDeviceSettingsModule(lensLoggerProvider.get(), deviceListProvider.get(), communicatorProvider.get(), instanceFactoryProvider.get(), deviceSettingsStoreProvider.get(), cloudProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceSettingsModuleFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<DeviceListProvider> deviceListProvider,
      Provider<Communicator> communicatorProvider, Provider<InstanceFactory> instanceFactoryProvider,
      Provider<DeviceSettingsStore> deviceSettingsStoreProvider, Provider<Cloud> cloudProvider) {
    return new DeviceManagerModule_ProvideDeviceSettingsModuleFactory(lensLoggerProvider, deviceListProvider, communicatorProvider, instanceFactoryProvider, deviceSettingsStoreProvider, cloudProvider);
  }

  public static DeviceSettingsModule provideDeviceSettingsModule(LensLogger lensLogger,
      DeviceListProvider deviceListProvider, Communicator communicator,
      InstanceFactory instanceFactory, DeviceSettingsStore deviceSettingsStore, Cloud cloud) {
    // A null from the module throws NullPointerException rather than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideDeviceSettingsModule(lensLogger, deviceListProvider, communicator, instanceFactory, deviceSettingsStore, cloud));
  }
}
