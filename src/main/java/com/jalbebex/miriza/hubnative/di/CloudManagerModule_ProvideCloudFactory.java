/*
 * Supplies a Cloud to Dagger by reading seven dependencies from their Providers and passing them
 * to CloudManagerModule.INSTANCE.provideCloud. The instance method get() gathers the values at
 * call time and then delegates to the static provideCloud, which callers that already hold the
 * values can also use. If the module method returns null, Preconditions.checkNotNullFromProvides
 * throws instead of passing the null on.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.assets.JsonHelper;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.cloud.InstanceProvider;
import com.jalbebex.miriza.cloud.iot.data.PhoneData;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.persistence.CloudStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudManagerModule_ProvideCloudFactory implements Factory<Cloud> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<CloudStore> cloudStorageProvider;

  /**
   * baseStoragePathProvider and cloudConfigProvider share the type Provider<String>, so only
   * argument position tells them apart. Swapping them in create or in the constructor still
   * compiles, but provideCloud then receives the wrong strings.
   */
  private final Provider<String> baseStoragePathProvider;

  private final Provider<InstanceProvider> instanceProvider;

  private final Provider<String> cloudConfigProvider;

  private final Provider<PhoneData> phoneDataProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  public CloudManagerModule_ProvideCloudFactory(
      Provider<LensLogger> lensLoggerProvider,
      Provider<CloudStore> cloudStorageProvider,
      Provider<String> baseStoragePathProvider,
      Provider<InstanceProvider> instanceProvider,
      Provider<String> cloudConfigProvider,
      Provider<PhoneData> phoneDataProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.cloudStorageProvider = cloudStorageProvider;
    this.baseStoragePathProvider = baseStoragePathProvider;
    this.instanceProvider = instanceProvider;
    this.cloudConfigProvider = cloudConfigProvider;
    this.phoneDataProvider = phoneDataProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public Cloud get() {
    return provideCloud(
        lensLoggerProvider.get(),
        cloudStorageProvider.get(),
        baseStoragePathProvider.get(),
        instanceProvider.get(),
        cloudConfigProvider.get(),
        phoneDataProvider.get(),
        jsonHelperProvider.get());
  }

  public static CloudManagerModule_ProvideCloudFactory create(
      Provider<LensLogger> lensLoggerProvider,
      Provider<CloudStore> cloudStorageProvider,
      Provider<String> baseStoragePathProvider,
      Provider<InstanceProvider> instanceProvider,
      Provider<String> cloudConfigProvider,
      Provider<PhoneData> phoneDataProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    return new CloudManagerModule_ProvideCloudFactory(
        lensLoggerProvider,
        cloudStorageProvider,
        baseStoragePathProvider,
        instanceProvider,
        cloudConfigProvider,
        phoneDataProvider,
        jsonHelperProvider);
  }

  public static Cloud provideCloud(
      LensLogger lensLogger,
      CloudStore cloudStorage,
      String baseStoragePath,
      InstanceProvider instanceProvider,
      String cloudConfig,
      PhoneData phoneData,
      JsonHelper jsonHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // Cloud obtained through either path is never null.
    return Preconditions.checkNotNullFromProvides(
            CloudManagerModule.INSTANCE
                .provideCloud(
                    lensLogger,
                    cloudStorage,
                    baseStoragePath,
                    instanceProvider,
                    cloudConfig,
                    phoneData,
                    jsonHelper));
  }
}
