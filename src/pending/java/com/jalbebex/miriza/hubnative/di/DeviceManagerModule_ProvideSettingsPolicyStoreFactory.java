/*
 * Supplies a SettingsPolicyStore built from a logger and an Android Context. get() resolves the
 * logger first and the Context second, then calls the static provideSettingsPolicyStore. That
 * method forwards to DeviceManagerModule.INSTANCE and throws NullPointerException on a null
 * result.
 */
package com.jalbebex.miriza.hubnative.di;

import android.content.Context;

import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.persistence.SettingsPolicyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideSettingsPolicyStoreFactory
    implements Factory<SettingsPolicyStore> {
  private final Provider<LensLogger> lensLoggerProvider;

  /**
   * Whichever Context the component binds is what arrives here, and it is read again on every
   * get().
   */
  private final Provider<Context> contextProvider;

  public DeviceManagerModule_ProvideSettingsPolicyStoreFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> contextProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPolicyStore get() {
    return provideSettingsPolicyStore(lensLoggerProvider.get(), contextProvider.get());
  }

  public static DeviceManagerModule_ProvideSettingsPolicyStoreFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> contextProvider) {
    return new DeviceManagerModule_ProvideSettingsPolicyStoreFactory(
        lensLoggerProvider, contextProvider);
  }

  public static SettingsPolicyStore provideSettingsPolicyStore(
      LensLogger logger, Context context) {
    // The null check makes a missing store fail at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(
        DeviceManagerModule.INSTANCE.provideSettingsPolicyStore(logger, context));
  }
}
