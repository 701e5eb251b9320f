/*
 * Supplies a LightProvider from a Communicator and an InstanceFactory. get() resolves the
 * communicator first, then the instance factory, and passes them to the static
 * provideLightProvider. That method calls FMHSManagerModule.INSTANCE and throws
 * NullPointerException if the module returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.providers.LightProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMHSManagerModule_ProvideLightProviderFactory
    implements Factory<LightProvider> {
  private final Provider<Communicator> communicatorProvider;

  private final Provider<InstanceFactory> instanceFactoryProvider;

  public FMHSManagerModule_ProvideLightProviderFactory(
      Provider<Communicator> communicatorProvider,
      Provider<InstanceFactory> instanceFactoryProvider) {
    this.communicatorProvider = communicatorProvider;
    this.instanceFactoryProvider = instanceFactoryProvider;
  }

  @Override
  public LightProvider get() {
    // The arguments follow the module method's parameter order: Communicator first,
    // InstanceFactory second, the reverse of the earbud-info factory's order.
    return provideLightProvider(communicatorProvider.get(), instanceFactoryProvider.get());
  }

  public static FMHSManagerModule_ProvideLightProviderFactory create(
      Provider<Communicator> communicatorProvider,
      Provider<InstanceFactory> instanceFactoryProvider) {
    return new FMHSManagerModule_ProvideLightProviderFactory(
        communicatorProvider, instanceFactoryProvider);
  }

  public static LightProvider provideLightProvider(
      Communicator communicator, InstanceFactory instanceFactory) {
    // Because the null check sits in this static method, both get() and direct callers receive a
    // non-null LightProvider or an exception.
    return Preconditions.checkNotNullFromProvides(
        FMHSManagerModule.INSTANCE.provideLightProvider(communicator, instanceFactory));
  }
}
