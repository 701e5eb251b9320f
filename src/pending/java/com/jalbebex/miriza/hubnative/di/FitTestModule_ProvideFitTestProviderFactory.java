/*
 * Supplies a FitTestProvider from a PDPExecutor, a Communicator and an InstanceFactory. It belongs
 * to FitTestModule rather than DeviceManagerModule but follows the same flow. The constructor or
 * create() stores three providers, and get() resolves them in that order. The static
 * provideFitTestProvider then calls FitTestModule.INSTANCE and throws NullPointerException when it
 * returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.providers.FitTestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FitTestModule_ProvideFitTestProviderFactory
    implements Factory<FitTestProvider> {
  /**
   * The PDPExecutor is requested as a dependency here, not built by this factory.
   */
  private final Provider<PDPExecutor> pdpExecutorProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<InstanceFactory> instanceFactoryProvider;

  public FitTestModule_ProvideFitTestProviderFactory(
      Provider<PDPExecutor> pdpExecutorProvider,
      Provider<Communicator> communicatorProvider,
      Provider<InstanceFactory> instanceFactoryProvider) {
    this.pdpExecutorProvider = pdpExecutorProvider;
    this.communicatorProvider = communicatorProvider;
    this.instanceFactoryProvider = instanceFactoryProvider;
  }

  @Override
  public FitTestProvider get() {
    // All three providers are queried on every call, left to right. Nothing is cached, so each
    // get() yields a result from a new module call.
    return provideFitTestProvider(
        pdpExecutorProvider.get(), communicatorProvider.get(), instanceFactoryProvider.get());
  }

  public static FitTestModule_ProvideFitTestProviderFactory create(
      Provider<PDPExecutor> pdpExecutorProvider,
      Provider<Communicator> communicatorProvider,
      Provider<InstanceFactory> instanceFactoryProvider) {
    return new FitTestModule_ProvideFitTestProviderFactory(
        pdpExecutorProvider, communicatorProvider, instanceFactoryProvider);
  }

  public static FitTestProvider provideFitTestProvider(
      PDPExecutor pdpExecutor, Communicator communicator, InstanceFactory instanceFactory) {
    // FitTestModule.INSTANCE is the object the call is dispatched to. The check rejects a null
    // result before it reaches any injection site.
    return Preconditions.checkNotNullFromProvides(
        FitTestModule.INSTANCE.provideFitTestProvider(pdpExecutor, communicator, instanceFactory));
  }
}
