/*
 * Builds LoggerManager instances for dependency injection, taking the LensLogger from the supplied
 * Provider.
 */
package com.jalbebex.miriza.hubnative.loggermanager;

import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerManager_Factory implements Factory<LoggerManager> {
  private final Provider<LensLogger> lensLoggerProvider;

  public LoggerManager_Factory(Provider<LensLogger> lensLoggerProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
  }

  @Override
  public LoggerManager get() {
    // Each call asks the provider for a logger and builds a new LoggerManager, so no instance is
    // cached here.
    return newInstance(lensLoggerProvider.get());
  }

  public static LoggerManager_Factory create(Provider<LensLogger> lensLoggerProvider) {
    return new LoggerManager_Factory(lensLoggerProvider);
  }

  public static LoggerManager newInstance(LensLogger lensLogger) {
    return new LoggerManager(lensLogger);
  }
}
