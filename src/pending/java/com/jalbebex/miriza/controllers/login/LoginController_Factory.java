/*
 * Dagger factory that builds a LoginController from six injected providers. The providers are
 * stored at construction. Each get() asks every provider for a value and passes the values to
 * newInstance, which calls the constructor, in this order: context, logger manager, cloud manager,
 * app setting repository, Auth0 provider and shared preferences storage. The factory caches
 * nothing, so every get() yields a new controller; any sharing of dependencies depends on what the
 * providers return.
 */
package com.jalbebex.miriza.controllers.login;

import android.content.Context;

import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.jalbebex.miriza.controllers.settings.AppSettingRepository;
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<Context> contextProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ICloudManager> cloudManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<Auth0Provider> auth0Provider;

  private final Provider<SharedPreferencesStorage> sharedPrefsProvider;

  public LoginController_Factory(
      Provider<Context> contextProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ICloudManager> cloudManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<Auth0Provider> auth0Provider,
      Provider<SharedPreferencesStorage> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.cloudManagerProvider = cloudManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.auth0Provider = auth0Provider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LoginController get() {
    // Every provider is queried again on each call, so a provider that creates instances gives
    // each controller fresh dependencies.
    return newInstance(contextProvider.get(), loggerManagerProvider.get(), cloudManagerProvider.get(), appSettingRepositoryProvider.get(), auth0Provider.get(), sharedPrefsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the providers and builds no
   * controller yet.
   */
  public static LoginController_Factory create(
      Provider<Context> contextProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ICloudManager> cloudManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<Auth0Provider> auth0Provider,
      Provider<SharedPreferencesStorage> sharedPrefsProvider) {
    return new LoginController_Factory(contextProvider, loggerManagerProvider, cloudManagerProvider, appSettingRepositoryProvider, auth0Provider, sharedPrefsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold every dependency.
   */
  public static LoginController newInstance(Context context, LoggerManager loggerManager,
      ICloudManager cloudManager, AppSettingRepository appSettingRepository, Auth0Provider auth0Provider,
      SharedPreferencesStorage sharedPrefs) {
    return new LoginController(context, loggerManager, cloudManager, appSettingRepository, auth0Provider, sharedPrefs);
  }
}
