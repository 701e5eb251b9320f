/*
 * Creates DeviceManager objects for Dagger by calling its constructor with seven dependencies,
 * which get() reads from their Providers at call time. The static newInstance does the
 * construction and can also be used when the values are already at hand, while create only wraps
 * the Providers. Unlike the module-backed factories alongside it, this class applies no null check
 * to the result, because a constructor call cannot yield null.
 */
package com.jalbebex.miriza.hubnative.devicemanager;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.devicelist.DeviceListProvider;
import com.jalbebex.miriza.deviceupdate.updater.DeviceUpdaterManager;
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DeviceUpdateProgress;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.productinfo.ProductInfoProvider;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class DeviceManager_Factory implements Factory<DeviceManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<DeviceListProvider> deviceListProvider;

  private final Provider<DeviceUpdaterManager> deviceUpdateManagerProvider;

  private final Provider<Communicator> communicatorProvider;

  private final Provider<Cloud> cloudProvider;

  private final Provider<ProductInfoProvider> productInfoProvider;

  /**
   * Yields the BehaviorSubject passed to DeviceManager as startDFUSubject. A BehaviorSubject
   * replays its latest value to new subscribers, so whether several managers see the same progress
   * depends on what this Provider returns on each call.
   */
  private final Provider<BehaviorSubject<DeviceUpdateProgress>> startDFUSubjectProvider;

  public DeviceManager_Factory(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceListProvider> deviceListProvider,
      Provider<DeviceUpdaterManager> deviceUpdateManagerProvider,
      Provider<Communicator> communicatorProvider,
      Provider<Cloud> cloudProvider,
      Provider<ProductInfoProvider> productInfoProvider,
      Provider<BehaviorSubject<DeviceUpdateProgress>> startDFUSubjectProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.deviceListProvider = deviceListProvider;
    this.deviceUpdateManagerProvider = deviceUpdateManagerProvider;
    this.communicatorProvider = communicatorProvider;
    this.cloudProvider = cloudProvider;
    this.productInfoProvider = productInfoProvider;
    this.startDFUSubjectProvider = startDFUSubjectProvider;
  }

  @Override
  public DeviceManager get() {
    // Each Provider is queried once per call and newInstance always invokes the constructor, so
    // every get() builds a new DeviceManager. Any reuse of its dependencies comes from the
    // Providers.
    return newInstance(
        lensLoggerProvider.get(),
        deviceListProvider.get(),
        deviceUpdateManagerProvider.get(),
        communicatorProvider.get(),
        cloudProvider.get(),
        productInfoProvider.get(),
        startDFUSubjectProvider.get());
  }

  public static DeviceManager_Factory create(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceListProvider> deviceListProvider,
      Provider<DeviceUpdaterManager> deviceUpdateManagerProvider,
      Provider<Communicator> communicatorProvider,
      Provider<Cloud> cloudProvider,
      Provider<ProductInfoProvider> productInfoProvider,
      Provider<BehaviorSubject<DeviceUpdateProgress>> startDFUSubjectProvider) {
    return new DeviceManager_Factory(
        lensLoggerProvider,
        deviceListProvider,
        deviceUpdateManagerProvider,
        communicatorProvider,
        cloudProvider,
        productInfoProvider,
        startDFUSubjectProvider);
  }

  public static DeviceManager newInstance(
      LensLogger lensLogger,
      DeviceListProvider deviceListProvider,
      DeviceUpdaterManager deviceUpdateManager,
      Communicator communicator,
      Cloud cloud,
      ProductInfoProvider productInfoProvider,
      BehaviorSubject<DeviceUpdateProgress> startDFUSubject) {
    // Passes the arguments straight through in the same order as DeviceManager's constructor
    // parameters, with no null check on any of them.
    return new DeviceManager(
        lensLogger,
        deviceListProvider,
        deviceUpdateManager,
        communicator,
        cloud,
        productInfoProvider,
        startDFUSubject);
  }
}
