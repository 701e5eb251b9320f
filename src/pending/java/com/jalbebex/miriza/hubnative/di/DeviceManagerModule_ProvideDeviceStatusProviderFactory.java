/*
 * Supplies a DeviceStatusProvider assembled from a logger, a device-event listener, a PDPExecutor
 * and a Communicator. The constructor sets four final provider fields once and resolves none of
 * them. get() pulls one value from each and forwards them to the static
 * provideDeviceStatusProvider, which calls DeviceManagerModule.INSTANCE. create() and the public
 * constructor build the same factory, so either can wire it.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.devicestatusprovider.DeviceStatusProvider;
import com.jalbebex.miriza.events.DeviceEventsListener;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceStatusProviderFactory
    implements Factory<DeviceStatusProvider> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<DeviceEventsListener> deviceEventListenerProvider;

  private final Provider<PDPExecutor> pdpExecutorProvider;

  private final Provider<Communicator> communicatorProvider;

  public DeviceManagerModule_ProvideDeviceStatusProviderFactory(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceEventsListener> deviceEventListenerProvider,
      Provider<PDPExecutor> pdpExecutorProvider,
      Provider<Communicator> communicatorProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.deviceEventListenerProvider = deviceEventListenerProvider;
    this.pdpExecutorProvider = pdpExecutorProvider;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public DeviceStatusProvider get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // logger, listener, executor, communicator. A provider that throws stops the later ones from
    // being asked.
    return provideDeviceStatusProvider(
        lensLoggerProvider.get(),
        deviceEventListenerProvider.get(),
        pdpExecutorProvider.get(),
        communicatorProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceStatusProviderFactory create(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceEventsListener> deviceEventListenerProvider,
      Provider<PDPExecutor> pdpExecutorProvider,
      Provider<Communicator> communicatorProvider) {
    return new DeviceManagerModule_ProvideDeviceStatusProviderFactory(
        lensLoggerProvider,
        deviceEventListenerProvider,
        pdpExecutorProvider,
        communicatorProvider);
  }

  public static DeviceStatusProvider provideDeviceStatusProvider(
      LensLogger logger,
      DeviceEventsListener deviceEventsListener,
      PDPExecutor pdpExecutor,
      Communicator service) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site. This also holds when the static method is called directly and get() is
    // skipped.
    return Preconditions.checkNotNullFromProvides(
        DeviceManagerModule.INSTANCE.provideDeviceStatusProvider(
            logger, deviceEventsListener, pdpExecutor, service));
  }
}
