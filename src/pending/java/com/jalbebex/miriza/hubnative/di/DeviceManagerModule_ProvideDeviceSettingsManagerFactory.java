/*
 * Builds the IDeviceSettingsManager from a logger, a DeviceSettingsModule, a
 * SettingsValuesManager, a CategoryNamesManager and a CategoryManager. The last two match the
 * outputs of the category names and category factories in this package, and the
 * DeviceSettingsModule matches the device settings module factory, so this factory sits at the end
 * of that chain. Each get() resolves the five providers, passes them in parameter order to
 * DeviceManagerModule.INSTANCE.provideDeviceSettingsManager, and throws NullPointerException when
 * the module returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.devicesettings.DeviceSettingsModule;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryNamesManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.IDeviceSettingsManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.SettingsValuesManager;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideDeviceSettingsManagerFactory implements Factory<IDeviceSettingsManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<DeviceSettingsModule> deviceSettingsModuleProvider;

  /**
   * Provides a SettingsValuesManager; the field name says deviceSettingsValuesManager, but the
   * type is the plain SettingsValuesManager.
   */
  private final Provider<SettingsValuesManager> deviceSettingsValuesManagerProvider;

  private final Provider<CategoryNamesManager> categoryNamesManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  public DeviceManagerModule_ProvideDeviceSettingsManagerFactory(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceSettingsModule> deviceSettingsModuleProvider,
      Provider<SettingsValuesManager> deviceSettingsValuesManagerProvider,
      Provider<CategoryNamesManager> categoryNamesManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    // Providers are only stored here; none is invoked until get().
    this.lensLoggerProvider = lensLoggerProvider;
    this.deviceSettingsModuleProvider = deviceSettingsModuleProvider;
    this.deviceSettingsValuesManagerProvider = deviceSettingsValuesManagerProvider;
    this.categoryNamesManagerProvider = categoryNamesManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public IDeviceSettingsManager get() {
    // Arguments follow the module method's parameter order. Because the two category managers have
    // distinct types, swapping them fails to compile rather than passing the wrong one.
    return provideDeviceSettingsManager(lensLoggerProvider.get(), deviceSettingsModuleProvider.get(), deviceSettingsValuesManagerProvider.get(), categoryNamesManagerProvider.get(), categoryManagerProvider.get());
  }

  public static DeviceManagerModule_ProvideDeviceSettingsManagerFactory create(
      Provider<LensLogger> lensLoggerProvider,
      Provider<DeviceSettingsModule> deviceSettingsModuleProvider,
      Provider<SettingsValuesManager> deviceSettingsValuesManagerProvider,
      Provider<CategoryNamesManager> categoryNamesManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    // Equivalent to calling the constructor with the same five providers.
    return new DeviceManagerModule_ProvideDeviceSettingsManagerFactory(lensLoggerProvider, deviceSettingsModuleProvider, deviceSettingsValuesManagerProvider, categoryNamesManagerProvider, categoryManagerProvider);
  }

  public static IDeviceSettingsManager provideDeviceSettingsManager(LensLogger lensLogger,
      DeviceSettingsModule deviceSettingsModule, SettingsValuesManager deviceSettingsValuesManager,
      CategoryNamesManager categoryNamesManager, CategoryManager categoryManager) {
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideDeviceSettingsManager(lensLogger, deviceSettingsModule, deviceSettingsValuesManager, categoryNamesManager, categoryManager));
  }
}
