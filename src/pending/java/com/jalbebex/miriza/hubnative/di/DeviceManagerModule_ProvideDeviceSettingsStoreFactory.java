/*
 * Creates the DeviceSettingsStore from a JsonHelper and a SettingsPolicyStore. Both are fetched
 * from their providers when get() runs and forwarded to
 * DeviceManagerModule.INSTANCE.provideDeviceSettingsStore, and a null result throws
 * NullPointerException.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.assets.JsonHelper;
import com.jalbebex.miriza.devicesettings.DeviceSettingsStore;
import com.jalbebex.miriza.persistence.SettingsPolicyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceSettingsStoreFactory implements Factory<DeviceSettingsStore> {
  private final Provider<JsonHelper> jsonHelperProvider;

  /**
   * Despite the settingsStore name, this supplies a SettingsPolicyStore, which is the second
   * argument to the module method.
   */
  private final Provider<SettingsPolicyStore> settingsStoreProvider;

  public DeviceManagerModule_ProvideDeviceSettingsStoreFactory(
      Provider<JsonHelper> jsonHelperProvider,
      Provider<SettingsPolicyStore> settingsStoreProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public DeviceSettingsStore get() {
    // Passes the helper first and the policy store second on every call. Nothing is cached, so
    // each get() reaches the module again.
    return provideDeviceSettingsStore(jsonHelperProvider.get(), settingsStoreProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceSettingsStoreFactory create(
      Provider<JsonHelper> jsonHelperProvider,
      Provider<SettingsPolicyStore> settingsStoreProvider) {
    return new DeviceManagerModule_ProvideDeviceSettingsStoreFactory(jsonHelperProvider, settingsStoreProvider);
  }

  public static DeviceSettingsStore provideDeviceSettingsStore(JsonHelper jsonHelper,
      SettingsPolicyStore settingsStore) {
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideDeviceSettingsStore(jsonHelper, settingsStore));
  }
}
