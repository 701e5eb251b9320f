/*
 * Assembles a Communicator from four dependencies: a LensLogger, an Android Context, an
 * InstanceFactory and a ProductInfoProvider. Each call to get() asks all four providers afresh,
 * forwards the results in parameter order to DeviceManagerModule.INSTANCE.provideCommunicator, and
 * then rejects a null result. The Communicator type it yields is an input to the device list
 * provider, device manager and device settings module factories in this package.
 */
package com.jalbebex.miriza.hubnative.di;

import android.content.Context;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.productinfo.ProductInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideCommunicatorFactory implements Factory<Communicator> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<InstanceFactory> instanceFactoryProvider;

  private final Provider<ProductInfoProvider> productInfoProvider;

  public DeviceManagerModule_ProvideCommunicatorFactory(Provider<LensLogger> lensLoggerProvider,
      Provider<Context> appContextProvider, Provider<InstanceFactory> instanceFactoryProvider,
      Provider<ProductInfoProvider> productInfoProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.appContextProvider = appContextProvider;
    this.instanceFactoryProvider = instanceFactoryProvider;
    this.productInfoProvider = productInfoProvider;
  }

  @Override
  public Communicator get() {
    // This factory keeps no Communicator, so two get() calls yield whatever two separate module
    // calls return.
    return provideCommunicator(lensLoggerProvider.get(), appContextProvider.get(), instanceFactoryProvider.get(), productInfoProvider.get());
  }

  public static DeviceManagerModule_ProvideCommunicatorFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> appContextProvider,
      Provider<InstanceFactory> instanceFactoryProvider,
      Provider<ProductInfoProvider> productInfoProvider) {
    return new DeviceManagerModule_ProvideCommunicatorFactory(lensLoggerProvider, appContextProvider, instanceFactoryProvider, productInfoProvider);
  }

  public static Communicator provideCommunicator(LensLogger lensLogger, Context context,
      InstanceFactory instanceFactory, ProductInfoProvider productInfoProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at the
    // point of construction.
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideCommunicator(lensLogger, context, instanceFactory, productInfoProvider));
  }
}
