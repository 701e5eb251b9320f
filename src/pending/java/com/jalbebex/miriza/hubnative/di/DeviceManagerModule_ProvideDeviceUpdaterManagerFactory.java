/*
 * Supplies a DeviceUpdaterManager from five collaborators: a logger, an UpdatePhaseCreator, a
 * Cloud, an UpdateRulesTrimmer and a DeviceListProvider. Construction only stores the providers.
 * Nothing is resolved until get(), which pulls one value from each and passes them to the static
 * provideDeviceUpdaterManager, which calls DeviceManagerModule.INSTANCE. No result is kept, so
 * each get() returns whatever the module builds for that call.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.devicelist.DeviceListProvider;
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer;
import com.jalbebex.miriza.deviceupdate.updater.DeviceUpdaterManager;
import com.jalbebex.miriza.deviceupdate.updater.UpdatePhaseCreator;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceUpdaterManagerFactory
    implements Factory<DeviceUpdaterManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<UpdatePhaseCreator> updatePhaseCreatorProvider;

  private final Provider<Cloud> cloudProvider;

  private final Provider<UpdateRulesTrimmer> updateRulesTrimmerProvider;

  /**
   * Despite its name, this field is a Provider of DeviceListProvider, and calling get() on it
   * yields the DeviceListProvider itself.
   */
  private final Provider<DeviceListProvider> deviceListProvider;

  public DeviceManagerModule_ProvideDeviceUpdaterManagerFactory(
      Provider<LensLogger> lensLoggerProvider,
      Provider<UpdatePhaseCreator> updatePhaseCreatorProvider,
      Provider<Cloud> cloudProvider,
      Provider<UpdateRulesTrimmer> updateRulesTrimmerProvider,
      Provider<DeviceListProvider> deviceListProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.updatePhaseCreatorProvider = updatePhaseCreatorProvider;
    this.cloudProvider = cloudProvider;
    this.updateRulesTrimmerProvider = updateRulesTrimmerProvider;
    this.deviceListProvider = deviceListProvider;
  }

  @Override
  public DeviceUpdaterManager get() {
    // All five providers are queried on every call, left to right, before the module method runs.
    // A failure in any one of them means no manager is built.
    return provideDeviceUpdaterManager(
        lensLoggerProvider.get(),
        updatePhaseCreatorProvider.get(),
        cloudProvider.get(),
        updateRulesTrimmerProvider.get(),
        deviceListProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceUpdaterManagerFactory create(
      Provider<LensLogger> lensLoggerProvider,
      Provider<UpdatePhaseCreator> updatePhaseCreatorProvider,
      Provider<Cloud> cloudProvider,
      Provider<UpdateRulesTrimmer> updateRulesTrimmerProvider,
      Provider<DeviceListProvider> deviceListProvider) {
    return new DeviceManagerModule_ProvideDeviceUpdaterManagerFactory(
        lensLoggerProvider,
        updatePhaseCreatorProvider,
        cloudProvider,
        updateRulesTrimmerProvider,
        deviceListProvider);
  }

  /**
   * This method is public and static, so a component can build the manager from values it already
   * holds without a factory instance. The null check still applies on that path.
   */
  public static DeviceUpdaterManager provideDeviceUpdaterManager(
      LensLogger logger,
      UpdatePhaseCreator phaseCreator,
      Cloud cloud,
      UpdateRulesTrimmer updateRulesTrimmer,
      DeviceListProvider deviceListProvide) {
    return Preconditions.checkNotNullFromProvides(
        DeviceManagerModule.INSTANCE.provideDeviceUpdaterManager(
            logger, phaseCreator, cloud, updateRulesTrimmer, deviceListProvide));
  }
}
