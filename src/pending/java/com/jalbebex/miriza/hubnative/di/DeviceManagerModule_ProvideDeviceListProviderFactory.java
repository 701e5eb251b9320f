/*
 * Builds the DeviceListProvider, which has the widest set of inputs in this module. Its nine
 * inputs cover logging, device status, the Communicator, persisted list storage in
 * DeviceListStore, FindMyHeadset, Cloud, update-rule trimming, earbud extended info and product
 * info. Each get() call resolves all nine providers and passes them straight to
 * DeviceManagerModule.INSTANCE.provideDeviceListProvider, then refuses a null result. Its output
 * type is in turn an input to the device manager and device settings module factories.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.nornelin.EarbudExtendedInfoProvider;
import com.jalbebex.miriza.devicelist.DeviceListProvider;
import com.jalbebex.miriza.devicestatusprovider.DeviceStatusProvider;
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer;
import com.jalbebex.miriza.findmyheadset.FindMyHeadset;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.persistence.DeviceListStore;
import com.jalbebex.miriza.productinfo.ProductInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceListProviderFactory implements Factory<DeviceListProvider> {
  private final Provider<LensLogger> lensLoggerProvider;

  /**
   * Despite the name, this holds a Provider of DeviceStatusProvider; its get() yields the status
   * source itself.
   */
  private final Provider<DeviceStatusProvider> deviceStatusProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<DeviceListStore> storeProvider;

  private final Provider<FindMyHeadset> findMyHeadsetProvider;

  private final Provider<Cloud> cloudProvider;

  private final Provider<UpdateRulesTrimmer> updateRulesTrimmerProvider;

  private final Provider<EarbudExtendedInfoProvider> earbudExtendedInfoProvider;

  private final Provider<ProductInfoProvider> productInfoProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until get(), so failures in any
   * dependency only surface then.
   */
  public DeviceManagerModule_ProvideDeviceListProviderFactory(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceStatusProvider> deviceStatusProvider,
      Provider<Communicator> communicatorProvider, Provider<DeviceListStore> storeProvider,
      Provider<FindMyHeadset> findMyHeadsetProvider, Provider<Cloud> cloudProvider,
      Provider<UpdateRulesTrimmer> updateRulesTrimmerProvider,
      Provider<EarbudExtendedInfoProvider> earbudExtendedInfoProvider,
      Provider<ProductInfoProvider> productInfoProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.deviceStatusProvider = deviceStatusProvider;
    this.communicatorProvider = communicatorProvider;
    this.storeProvider = storeProvider;
    this.findMyHeadsetProvider = findMyHeadsetProvider;
    this.cloudProvider = cloudProvider;
    this.updateRulesTrimmerProvider = updateRulesTrimmerProvider;
    this.earbudExtendedInfoProvider = earbudExtendedInfoProvider;
    this.productInfoProvider = productInfoProvider;
  }

  @Override
  public DeviceListProvider get() {
    // All nine get() calls run on every invocation, left to right in the listed order, and each
    // result goes to the module in exactly that position. Adding a dependency means changing this
    // list, the constructor, create and the static method together so the positions stay aligned.
    return provideDeviceListProvider(lensLoggerProvider.get(), deviceStatusProvider.get(), communicatorProvider.get(), storeProvider.get(), findMyHeadsetProvider.get(), cloudProvider.get(), updateRulesTrimmerProvider.get(), earbudExtendedInfoProvider.get(), productInfoProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceListProviderFactory create(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceStatusProvider> deviceStatusProvider,
      Provider<Communicator> communicatorProvider, Provider<DeviceListStore> storeProvider,
      Provider<FindMyHeadset> findMyHeadsetProvider, Provider<Cloud> cloudProvider,
      Provider<UpdateRulesTrimmer> updateRulesTrimmerProvider,
      Provider<EarbudExtendedInfoProvider> earbudExtendedInfoProvider,
      Provider<ProductInfoProvider> productInfoProvider) {
    // Does the same as the constructor, so callers can obtain the factory without using new.
    return new DeviceManagerModule_ProvideDeviceListProviderFactory(lensLoggerProvider, deviceStatusProvider, communicatorProvider, storeProvider, findMyHeadsetProvider, cloudProvider, updateRulesTrimmerProvider, earbudExtendedInfoProvider, productInfoProvider);
  }

  public static DeviceListProvider provideDeviceListProvider(LensLogger lensLogger,
      DeviceStatusProvider deviceStatusProvider, Communicator communicator,
      DeviceListStore store, FindMyHeadset findMyHeadset, Cloud cloud,
      UpdateRulesTrimmer updateRulesTrimmer,
      EarbudExtendedInfoProvider earbudExtendedInfoProvider,
      ProductInfoProvider productInfoProvider) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideDeviceListProvider(lensLogger, deviceStatusProvider, communicator, store, findMyHeadset, cloud, updateRulesTrimmer, earbudExtendedInfoProvider, productInfoProvider));
  }
}
