/*
 * Supplies an EarbudExtendedInfoProvider from an InstanceFactory and a Communicator. get()
 * resolves the instance factory first, then the communicator, and forwards both to the static
 * provideEarbudExtendedInfoProvider. That method calls DeviceManagerModule.INSTANCE and throws
 * NullPointerException if the module returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.EarbudExtendedInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideEarbudExtendedInfoProviderFactory
    implements Factory<EarbudExtendedInfoProvider> {
  private final Provider<InstanceFactory> instanceFactoryProvider;

  private final Provider<Communicator> communicatorProvider;

  public DeviceManagerModule_ProvideEarbudExtendedInfoProviderFactory(
      Provider<InstanceFactory> instanceFactoryProvider,
      Provider<Communicator> communicatorProvider) {
    this.instanceFactoryProvider = instanceFactoryProvider;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public EarbudExtendedInfoProvider get() {
    // Both providers are read fresh on each call, so the values passed are whatever their bindings
    // return at that moment.
    return provideEarbudExtendedInfoProvider(
        instanceFactoryProvider.get(), communicatorProvider.get());
  }

  public static DeviceManagerModule_ProvideEarbudExtendedInfoProviderFactory create(
      Provider<InstanceFactory> instanceFactoryProvider,
      Provider<Communicator> communicatorProvider) {
    return new DeviceManagerModule_ProvideEarbudExtendedInfoProviderFactory(
        instanceFactoryProvider, communicatorProvider);
  }

  /**
   * This method can be called without a factory instance when both values are already resolved,
   * and the same null guard applies.
   */
  public static EarbudExtendedInfoProvider provideEarbudExtendedInfoProvider(
      InstanceFactory instanceFactory, Communicator communicator) {
    return Preconditions.checkNotNullFromProvides(
        DeviceManagerModule.INSTANCE.provideEarbudExtendedInfoProvider(
            instanceFactory, communicator));
  }
}
