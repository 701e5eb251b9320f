/*
 * Fills the loggerManager and appSettingRepository fields of an already constructed MainActivity
 * from two providers. injectMembers reads each provider once per call and writes the fields in a
 * fixed order. The static per-field methods let a caller set a single field with its own value.
 * Because the fields are assigned directly, they must stay non-private and visible within this
 * package.
 */
package com.jalbebex.miriza.ui;

import com.jalbebex.miriza.controllers.settings.AppSettingRepository;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  public MainActivity_MembersInjector(Provider<LoggerManager> loggerManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LoggerManager> loggerManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new MainActivity_MembersInjector(loggerManagerProvider, appSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Values are fetched anew on every injection, so sharing across activities depends on how each
    // provider is scoped.
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectAppSettingRepository(instance, appSettingRepositoryProvider.get());
  }

  public static void injectLoggerManager(MainActivity instance, LoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  public static void injectAppSettingRepository(MainActivity instance,
      AppSettingRepository appSettingRepository) {
    instance.appSettingRepository = appSettingRepository;
  }
}
