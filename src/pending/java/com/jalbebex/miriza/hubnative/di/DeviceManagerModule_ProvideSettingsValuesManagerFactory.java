/*
 * Supplies a SettingsValuesManager from a logger and an AssetsManager. The constructor or create()
 * stores both providers. get() resolves them, logger first, and hands them to the static
 * provideSettingsValuesManager, which calls DeviceManagerModule.INSTANCE and rejects a null
 * result.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.SettingsValuesManager;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideSettingsValuesManagerFactory
    implements Factory<SettingsValuesManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  /**
   * This field is read only inside get(), so the AssetsManager binding is not touched until a
   * SettingsValuesManager is actually requested.
   */
  private final Provider<AssetsManager> assetsManagerProvider;

  public DeviceManagerModule_ProvideSettingsValuesManagerFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<AssetsManager> assetsManagerProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.assetsManagerProvider = assetsManagerProvider;
  }

  @Override
  public SettingsValuesManager get() {
    // A fresh call to the module happens each time. Any sharing of one manager instance has to
    // come from how this factory is wrapped, not from the factory itself.
    return provideSettingsValuesManager(lensLoggerProvider.get(), assetsManagerProvider.get());
  }

  public static DeviceManagerModule_ProvideSettingsValuesManagerFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<AssetsManager> assetsManagerProvider) {
    return new DeviceManagerModule_ProvideSettingsValuesManagerFactory(
        lensLoggerProvider, assetsManagerProvider);
  }

  public static SettingsValuesManager provideSettingsValuesManager(
      LensLogger logger, AssetsManager assetsManager) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        DeviceManagerModule.INSTANCE.provideSettingsValuesManager(logger, assetsManager));
  }
}
