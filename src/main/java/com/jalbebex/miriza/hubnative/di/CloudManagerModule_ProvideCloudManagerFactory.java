/*
 * Supplies an ICloudManager by reading a LensLogger and a Cloud from their Providers and passing
 * them to CloudManagerModule.INSTANCE.provideCloudManager. A null result raises an exception
 * instead of being returned.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudManagerModule_ProvideCloudManagerFactory
    implements Factory<ICloudManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<Cloud> cloudProvider;

  public CloudManagerModule_ProvideCloudManagerFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<Cloud> cloudProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.cloudProvider = cloudProvider;
  }

  @Override
  public ICloudManager get() {
    // Both Providers are read on every call. The Cloud argument is whatever cloudProvider yields
    // at that moment, and no manager is kept between calls.
    return provideCloudManager(lensLoggerProvider.get(), cloudProvider.get());
  }

  public static CloudManagerModule_ProvideCloudManagerFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<Cloud> cloudProvider) {
    return new CloudManagerModule_ProvideCloudManagerFactory(lensLoggerProvider, cloudProvider);
  }

  public static ICloudManager provideCloudManager(LensLogger lensLogger, Cloud cloud) {
    return Preconditions.checkNotNullFromProvides(
            CloudManagerModule.INSTANCE.provideCloudManager(lensLogger, cloud));
  }
}
