/*
 * Builds HubNative for dependency injection from four providers: the FMHS, cloud, device and
 * device-settings managers. create and the constructor only store the providers; get resolves them
 * and delegates to newInstance, which can also be called directly with ready instances.
 */
package com.jalbebex.miriza.hubnative.uiapi;

import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager;
import com.jalbebex.miriza.hubnative.devicemanager.IDeviceManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.IDeviceSettingsManager;
import com.jalbebex.miriza.hubnative.fmhsmanager.IFMHSManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubNative_Factory implements Factory<HubNative> {
  /**
   * Providers are kept rather than resolved values, so what each get call receives depends on each
   * provider's own scoping.
   */
  private final Provider<IFMHSManager> fmhsManagerProvider;

  private final Provider<ICloudManager> cloudManagerProvider;

  private final Provider<IDeviceManager> deviceManagerProvider;

  private final Provider<IDeviceSettingsManager> deviceSettingsManagerProvider;

  public HubNative_Factory(Provider<IFMHSManager> fmhsManagerProvider,
      Provider<ICloudManager> cloudManagerProvider,
      Provider<IDeviceManager> deviceManagerProvider,
      Provider<IDeviceSettingsManager> deviceSettingsManagerProvider) {
    this.fmhsManagerProvider = fmhsManagerProvider;
    this.cloudManagerProvider = cloudManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.deviceSettingsManagerProvider = deviceSettingsManagerProvider;
  }

  @Override
  public HubNative get() {
    // The providers are queried left to right in constructor order on every call, and a new
    // HubNative is built each time.
    return newInstance(fmhsManagerProvider.get(), cloudManagerProvider.get(), deviceManagerProvider.get(), deviceSettingsManagerProvider.get());
  }

  public static HubNative_Factory create(Provider<IFMHSManager> fmhsManagerProvider,
      Provider<ICloudManager> cloudManagerProvider,
      Provider<IDeviceManager> deviceManagerProvider,
      Provider<IDeviceSettingsManager> deviceSettingsManagerProvider) {
    return new HubNative_Factory(fmhsManagerProvider, cloudManagerProvider, deviceManagerProvider, deviceSettingsManagerProvider);
  }

  /**
   * Passes the managers straight to the HubNative constructor in the same order, without null
   * checks.
   */
  public static HubNative newInstance(IFMHSManager fmhsManager, ICloudManager cloudManager,
      IDeviceManager deviceManager, IDeviceSettingsManager deviceSettingsManager) {
    return new HubNative(fmhsManager, cloudManager, deviceManager, deviceSettingsManager);
  }
}
