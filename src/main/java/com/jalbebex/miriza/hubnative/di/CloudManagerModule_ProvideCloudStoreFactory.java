/*
 * Supplies a CloudStore built by CloudManagerModule.INSTANCE.provideCloudStore from a LensLogger
 * and an Android Context, both read from Providers when get() runs. checkNotNullFromProvides makes
 * a null store fail with an exception.
 */
package com.jalbebex.miriza.hubnative.di;

import android.content.Context;

import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.persistence.CloudStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudManagerModule_ProvideCloudStoreFactory implements Factory<CloudStore> {
  private final Provider<LensLogger> lensLoggerProvider;

  private final Provider<Context> appContextProvider;

  public CloudManagerModule_ProvideCloudStoreFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> appContextProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CloudStore get() {
    // The Context is fetched from appContextProvider on every call. The factory keeps no reference
    // to the stores it returns, so each call yields whatever the module method produces.
    return provideCloudStore(lensLoggerProvider.get(), appContextProvider.get());
  }

  public static CloudManagerModule_ProvideCloudStoreFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> appContextProvider) {
    return new CloudManagerModule_ProvideCloudStoreFactory(lensLoggerProvider, appContextProvider);
  }

  public static CloudStore provideCloudStore(LensLogger lensLogger, Context appContext) {
    return Preconditions.checkNotNullFromProvides(
            CloudManagerModule.INSTANCE.provideCloudStore(lensLogger, appContext));
  }
}
