/*
 * Builds the CrashlyticsEventLogger from a FirebaseCrashlytics instance and the app debug flag,
 * each taken from its own provider. The work is delegated to
 * ApplicationModule.INSTANCE.provideCrashlyticsEventLogger, and a null result is rejected.
 */
package com.jalbebex.miriza.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalbebex.miriza.firebase.CrashlyticsEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashlyticsEventLoggerFactory implements Factory<CrashlyticsEventLogger> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * Yields a boxed Boolean that is unboxed into the boolean parameter of
   * provideCrashlyticsEventLogger, so a null from this provider would throw NullPointerException.
   */
  private final Provider<Boolean> appDebugProvider;

  public ApplicationModule_ProvideCrashlyticsEventLoggerFactory(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Boolean> appDebugProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.appDebugProvider = appDebugProvider;
  }

  @Override
  public CrashlyticsEventLogger get() {
    // Both providers are queried on each call, Crashlytics first and then the debug flag, and no
    // logger is cached in this class.
    return provideCrashlyticsEventLogger(firebaseCrashlyticsProvider.get(), appDebugProvider.get());
  }

  public static ApplicationModule_ProvideCrashlyticsEventLoggerFactory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Boolean> appDebugProvider) {
    return new ApplicationModule_ProvideCrashlyticsEventLoggerFactory(firebaseCrashlyticsProvider, appDebugProvider);
  }

  /**
   * This static form lets callers build the logger directly with their own arguments, bypassing
   * the providers.
   */
  public static CrashlyticsEventLogger provideCrashlyticsEventLogger(
      FirebaseCrashlytics firebaseCrashlytics, boolean appDebug) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCrashlyticsEventLogger(firebaseCrashlytics, appDebug));
  }
}
