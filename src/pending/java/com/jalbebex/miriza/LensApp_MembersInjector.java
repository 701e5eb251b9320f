/*
 * Dagger members injector that sets the four injected fields of a LensApp instance from their
 * providers. injectMembers wraps HubNative in a double-checked Lazy, so that instance is created
 * only on the first get() and then reused. The other three fields are fetched from their providers
 * immediately. Each static inject method assigns one field and can be called on its own.
 */
package com.jalbebex.miriza;

import com.jalbebex.miriza.controllers.settings.AppSettingRepository;
import com.jalbebex.miriza.firebase.CrashlyticsEventLogger;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;
import com.jalbebex.miriza.hubnative.uiapi.HubNative;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LensApp_MembersInjector implements MembersInjector<LensApp> {
  private final Provider<HubNative> hubNativeProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<CrashlyticsEventLogger> crashlyticsEventLoggerProvider;

  /**
   * Providers are only stored here; nothing is obtained from them until injectMembers runs.
   */
  public LensApp_MembersInjector(Provider<HubNative> hubNativeProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<CrashlyticsEventLogger> crashlyticsEventLoggerProvider) {
    this.hubNativeProvider = hubNativeProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.crashlyticsEventLoggerProvider = crashlyticsEventLoggerProvider;
  }

  public static MembersInjector<LensApp> create(Provider<HubNative> hubNativeProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<CrashlyticsEventLogger> crashlyticsEventLoggerProvider) {
    return new LensApp_MembersInjector(hubNativeProvider, loggerManagerProvider,
        appSettingRepositoryProvider, crashlyticsEventLoggerProvider);
  }

  @Override
  public void injectMembers(LensApp instance) {
    // DoubleCheck.lazy makes the provider be called at most once across threads, deferring
    // HubNative's creation until LensApp first asks for it.
    injectHubNative(instance, DoubleCheck.lazy(hubNativeProvider));
    // These three get() calls run in this order during injection, so their objects exist before
    // injectMembers returns.
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectAppSettingRepository(instance, appSettingRepositoryProvider.get());
    injectCrashlyticsEventLogger(instance, crashlyticsEventLoggerProvider.get());
  }

  /**
   * Stores the Lazy wrapper itself, not a HubNative, so reading the field does not create the
   * object.
   */
  public static void injectHubNative(LensApp instance, Lazy<HubNative> hubNative) {
    instance.hubNative = hubNative;
  }

  public static void injectLoggerManager(LensApp instance, LoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  public static void injectAppSettingRepository(LensApp instance,
      AppSettingRepository appSettingRepository) {
    instance.appSettingRepository = appSettingRepository;
  }

  public static void injectCrashlyticsEventLogger(LensApp instance,
      CrashlyticsEventLogger crashlyticsEventLogger) {
    instance.crashlyticsEventLogger = crashlyticsEventLogger;
  }
}
