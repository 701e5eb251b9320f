/*
 * Produces a CategoryNamesManager from a LensLogger and an AssetsManager. Each is fetched from its
 * own provider at the moment get() runs and handed to
 * DeviceManagerModule.INSTANCE.provideCategoryNamesManager. Both providers are fixed at
 * construction and never replaced.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.CategoryNamesManager;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideCategoryNamesManagerFactory implements Factory<CategoryNamesManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  public DeviceManagerModule_ProvideCategoryNamesManagerFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<AssetsManager> assetsManagerProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.assetsManagerProvider = assetsManagerProvider;
  }

  @Override
  public CategoryNamesManager get() {
    // Java evaluates arguments left to right, so the logger is requested before the assets manager
    // on every call. That order matches the module method's parameters.
    return provideCategoryNamesManager(lensLoggerProvider.get(), assetsManagerProvider.get());
  }

  public static DeviceManagerModule_ProvideCategoryNamesManagerFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<AssetsManager> assetsManagerProvider) {
    return new DeviceManagerModule_ProvideCategoryNamesManagerFactory(lensLoggerProvider, assetsManagerProvider);
  }

  public static CategoryNamesManager provideCategoryNamesManager(LensLogger lensLogger, AssetsManager assetsManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DeviceManagerModule.INSTANCE.provideCategoryNamesManager(lensLogger, assetsManager));
  }
}
