/*
 * Supplies DeviceSettingsViewModel objects from three providers: a LoggerManager, an
 * IDeviceSettingsManager and a LocaleHelper. create only wraps the providers, get reads all three
 * on each call, and newInstance is the sole constructor call. Argument order everywhere matches
 * the constructor, so a signature change must be carried through the fields, both constructors,
 * get, create and newInstance.
 */
package com.jalbebex.miriza.viewmodel;

import com.jalbebex.miriza.hubnative.devicesettingsmanager.IDeviceSettingsManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;
import com.jalbebex.miriza.util.LocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsViewModel_Factory implements Factory<DeviceSettingsViewModel> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<IDeviceSettingsManager> settingsManagerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public DeviceSettingsViewModel_Factory(Provider<LoggerManager> loggerManagerProvider,
      Provider<IDeviceSettingsManager> settingsManagerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public DeviceSettingsViewModel get() {
    // A new view model is constructed on every call, and whether its collaborators are shared
    // depends on each provider's scoping.
    return newInstance(loggerManagerProvider.get(), settingsManagerProvider.get(), localeHelperProvider.get());
  }

  public static DeviceSettingsViewModel_Factory create(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<IDeviceSettingsManager> settingsManagerProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new DeviceSettingsViewModel_Factory(loggerManagerProvider, settingsManagerProvider, localeHelperProvider);
  }

  // Allows direct construction when the caller already has all three dependencies.
  public static DeviceSettingsViewModel newInstance(LoggerManager loggerManager,
      IDeviceSettingsManager settingsManager, LocaleHelper localeHelper) {
    return new DeviceSettingsViewModel(loggerManager, settingsManager, localeHelper);
  }
}
