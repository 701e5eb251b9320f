/*
 * Turns an InstanceFactory into a DeviceEventsListener. get() fetches the factory from its
 * provider and passes it to DeviceManagerModule.INSTANCE.provideDeviceEventsListener, returning
 * the result only if it is non-null.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.events.DeviceEventsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceEventsListenerFactory implements Factory<DeviceEventsListener> {
  private final Provider<InstanceFactory> instanceFactoryProvider;

  public DeviceManagerModule_ProvideDeviceEventsListenerFactory(
      Provider<InstanceFactory> instanceFactoryProvider) {
    this.instanceFactoryProvider = instanceFactoryProvider;
  }

  @Override
  public DeviceEventsListener get() {
    return provideDeviceEventsListener(instanceFactoryProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceEventsListenerFactory create(
      Provider<InstanceFactory> instanceFactoryProvider) {
    return new DeviceManagerModule_ProvideDeviceEventsListenerFactory(instanceFactoryProvider);
  }

  /**
   * Callers that already hold an InstanceFactory can call this directly. The same null check
   * applies, throwing NullPointerException when the module returns null.
   */
  public static DeviceEventsListener provideDeviceEventsListener(
      InstanceFactory instanceFactory) {
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideDeviceEventsListener(instanceFactory));
  }
}
