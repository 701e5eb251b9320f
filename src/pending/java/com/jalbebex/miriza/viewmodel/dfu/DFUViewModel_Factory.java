/*
 * Builds DFUViewModel instances for Dagger from three injected providers: a logger manager, a
 * device manager and a phone battery status provider. The create method wraps the providers in a
 * factory. The newInstance method calls the constructor directly with dependencies that are
 * already resolved, and get routes through newInstance.
 */
package com.jalbebex.miriza.viewmodel.dfu;

import com.jalbebex.miriza.hubnative.devicemanager.IDeviceManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DFUViewModel_Factory implements Factory<DFUViewModel> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<IDeviceManager> deviceManagerProvider;

  private final Provider<PhoneBatteryStatusProvider> phoneBatteryStatusProvider;

  public DFUViewModel_Factory(Provider<LoggerManager> loggerManagerProvider,
      Provider<IDeviceManager> deviceManagerProvider,
      Provider<PhoneBatteryStatusProvider> phoneBatteryStatusProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.phoneBatteryStatusProvider = phoneBatteryStatusProvider;
  }

  @Override
  public DFUViewModel get() {
    // Calls each provider's get in argument order (logger, device, battery) and builds a new view
    // model on every call, so no instance is cached here; any sharing depends on the providers'
    // own scoping.
    return newInstance(loggerManagerProvider.get(), deviceManagerProvider.get(), phoneBatteryStatusProvider.get());
  }

  public static DFUViewModel_Factory create(Provider<LoggerManager> loggerManagerProvider,
      Provider<IDeviceManager> deviceManagerProvider,
      Provider<PhoneBatteryStatusProvider> phoneBatteryStatusProvider) {
    return new DFUViewModel_Factory(loggerManagerProvider, deviceManagerProvider, phoneBatteryStatusProvider);
  }

  public static DFUViewModel newInstance(LoggerManager loggerManager, IDeviceManager deviceManager,
      PhoneBatteryStatusProvider phoneBatteryStatusProvider) {
    return new DFUViewModel(loggerManager, deviceManager, phoneBatteryStatusProvider);
  }
}
