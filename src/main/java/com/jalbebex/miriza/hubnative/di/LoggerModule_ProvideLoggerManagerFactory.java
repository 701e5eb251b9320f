/*
 * Supplies a LoggerManager built from a LensLogger. get() asks lensLoggerProvider for a logger and
 * passes it to the static provideLoggerManager, which calls LoggerModule.INSTANCE and fails on a
 * null result.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvideLoggerManagerFactory implements Factory<LoggerManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  public LoggerModule_ProvideLoggerManagerFactory(Provider<LensLogger> lensLoggerProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
  }

  @Override
  public LoggerManager get() {
    return provideLoggerManager(lensLoggerProvider.get());
  }

  public static LoggerModule_ProvideLoggerManagerFactory create(Provider<LensLogger> lensLoggerProvider) {
    return new LoggerModule_ProvideLoggerManagerFactory(lensLoggerProvider);
  }

  public static LoggerManager provideLoggerManager(LensLogger lensLogger) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the same object, so callers of this static method get the same guarantee
    // as get().
    return Preconditions.checkNotNullFromProvides(
        LoggerModule.INSTANCE.provideLoggerManager(lensLogger));
  }
}
