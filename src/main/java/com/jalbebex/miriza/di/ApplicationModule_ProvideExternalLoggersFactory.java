/*
 * Produces the ExternalLogger array for Dagger by handing the CrashlyticsEventLogger from its
 * provider to ApplicationModule.INSTANCE.provideExternalLoggers. A null array is rejected by
 * checkNotNullFromProvides.
 */
package com.jalbebex.miriza.di;

import com.jalbebex.miriza.firebase.CrashlyticsEventLogger;
import com.jalbebex.miriza.hubnative.android.ExternalLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideExternalLoggersFactory implements Factory<ExternalLogger[]> {
  private final Provider<CrashlyticsEventLogger> crashlyticsEventLoggerProvider;

  public ApplicationModule_ProvideExternalLoggersFactory(
      Provider<CrashlyticsEventLogger> crashlyticsEventLoggerProvider) {
    this.crashlyticsEventLoggerProvider = crashlyticsEventLoggerProvider;
  }

  @Override
  public ExternalLogger[] get() {
    // The Crashlytics logger is fetched on every call. What the returned array contains is decided
    // by the module method, but the array reference itself must be non-null or the call throws.
    return provideExternalLoggers(crashlyticsEventLoggerProvider.get());
  }

  public static ApplicationModule_ProvideExternalLoggersFactory create(
      Provider<CrashlyticsEventLogger> crashlyticsEventLoggerProvider) {
    return new ApplicationModule_ProvideExternalLoggersFactory(crashlyticsEventLoggerProvider);
  }

  public static ExternalLogger[] provideExternalLoggers(
      CrashlyticsEventLogger crashlyticsEventLogger) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideExternalLoggers(crashlyticsEventLogger));
  }
}
