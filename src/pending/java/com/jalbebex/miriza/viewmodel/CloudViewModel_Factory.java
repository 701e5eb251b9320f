/*
 * Supplies CloudViewModel objects from four providers: a LoggerManager, an ICloudManager, an
 * AppSettingRepository, and a DeviceRegistry held under the name deviceManagerProvider. create
 * just stores the providers, get reads all four on each call, and newInstance alone calls the
 * constructor. Provider order in every signature follows the constructor's parameter order, so
 * reordering or adding a dependency means editing the fields, constructors, get, create and
 * newInstance together.
 */
package com.jalbebex.miriza.viewmodel;

import com.jalbebex.miriza.controllers.settings.AppSettingRepository;
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager;
import devicelist.DeviceRegistry;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudViewModel_Factory implements Factory<CloudViewModel> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ICloudManager> cloudManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  // The type is DeviceRegistry from the devicelist package, even though the field and parameter
  // names say deviceManager.
  private final Provider<DeviceRegistry> deviceManagerProvider;

  public CloudViewModel_Factory(Provider<LoggerManager> loggerManagerProvider,
      Provider<ICloudManager> cloudManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<DeviceRegistry> deviceManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.cloudManagerProvider = cloudManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public CloudViewModel get() {
    // Providers are queried from left to right on every call, and each call yields a new
    // CloudViewModel.
    return newInstance(loggerManagerProvider.get(), cloudManagerProvider.get(), appSettingRepositoryProvider.get(), deviceManagerProvider.get());
  }

  public static CloudViewModel_Factory create(Provider<LoggerManager> loggerManagerProvider,
      Provider<ICloudManager> cloudManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<DeviceRegistry> deviceManagerProvider) {
    return new CloudViewModel_Factory(loggerManagerProvider, cloudManagerProvider, appSettingRepositoryProvider, deviceManagerProvider);
  }

  // Builds the view model directly for callers that already hold all four dependencies.
  public static CloudViewModel newInstance(LoggerManager loggerManager,
      ICloudManager cloudManager, AppSettingRepository appSettingRepository,
      DeviceRegistry deviceManager) {
    return new CloudViewModel(loggerManager, cloudManager, appSettingRepository, deviceManager);
  }
}
