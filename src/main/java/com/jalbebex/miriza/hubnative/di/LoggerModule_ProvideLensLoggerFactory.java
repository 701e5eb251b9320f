/*
 * Builds a LensLogger for injection from an ExternalLogger array and a debug flag. create() or the
 * constructor stores both providers. Each get() reads them and passes the values to the static
 * provideLensLogger, which calls LoggerModule.INSTANCE and rejects a null result. Nothing is
 * cached, so every get() goes back to the module.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.hubnative.android.ExternalLogger;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvideLensLoggerFactory implements Factory<LensLogger> {
  private final Provider<ExternalLogger[]> externalLoggersProvider;

  private final Provider<Boolean> buildConfigDebugProvider;

  public LoggerModule_ProvideLensLoggerFactory(
      Provider<ExternalLogger[]> externalLoggersProvider,
      Provider<Boolean> buildConfigDebugProvider) {
    this.externalLoggersProvider = externalLoggersProvider;
    this.buildConfigDebugProvider = buildConfigDebugProvider;
  }

  @Override
  public LensLogger get() {
    // The Boolean from buildConfigDebugProvider is unboxed to boolean in this call, so a null flag
    // throws NullPointerException before the module is reached.
    return provideLensLogger(externalLoggersProvider.get(), buildConfigDebugProvider.get());
  }

  public static LoggerModule_ProvideLensLoggerFactory create(
      Provider<ExternalLogger[]> externalLoggersProvider,
      Provider<Boolean> buildConfigDebugProvider) {
    return new LoggerModule_ProvideLensLoggerFactory(
        externalLoggersProvider, buildConfigDebugProvider);
  }

  public static LensLogger provideLensLogger(
      ExternalLogger[] loggingManager, boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(
        LoggerModule.INSTANCE.provideLensLogger(loggingManager, isDebug));
  }
}
