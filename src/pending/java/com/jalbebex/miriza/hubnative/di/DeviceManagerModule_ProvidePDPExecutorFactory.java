/*
 * Supplies a PDPExecutor built from an InstanceFactory alone. get() fetches the InstanceFactory
 * and delegates through the static providePDPExecutor to DeviceManagerModule.INSTANCE, turning a
 * null result into a NullPointerException. PDPExecutor is also a parameter type of the
 * DeviceStatusProvider and FitTestProvider factories in this package.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.PDPExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvidePDPExecutorFactory implements Factory<PDPExecutor> {
  private final Provider<InstanceFactory> instanceFactoryProvider;

  public DeviceManagerModule_ProvidePDPExecutorFactory(
      Provider<InstanceFactory> instanceFactoryProvider) {
    this.instanceFactoryProvider = instanceFactoryProvider;
  }

  @Override
  public PDPExecutor get() {
    // No caching happens here: each call asks the InstanceFactory provider again and builds
    // through the module again.
    return providePDPExecutor(instanceFactoryProvider.get());
  }

  public static DeviceManagerModule_ProvidePDPExecutorFactory create(
      Provider<InstanceFactory> instanceFactoryProvider) {
    return new DeviceManagerModule_ProvidePDPExecutorFactory(instanceFactoryProvider);
  }

  public static PDPExecutor providePDPExecutor(InstanceFactory instanceFactory) {
    return Preconditions.checkNotNullFromProvides(
        DeviceManagerModule.INSTANCE.providePDPExecutor(instanceFactory));
  }
}
