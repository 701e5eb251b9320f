/*
 * Builds FitTestViewModel instances for Dagger: the constructor stores one provider per
 * dependency, and each get call pulls an AssetsManager and a LoggerManager from them before
 * passing both to newInstance.
 */
package com.jalbebex.miriza.viewmodel;

import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitTestViewModel_Factory implements Factory<FitTestViewModel> {
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public FitTestViewModel_Factory(Provider<AssetsManager> assetsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public FitTestViewModel get() {
    // Providers are read on every call rather than cached here, so whether the two dependencies
    // are shared or new each time depends on how their providers are scoped.
    return newInstance(assetsManagerProvider.get(), loggerManagerProvider.get());
  }

  public static FitTestViewModel_Factory create(Provider<AssetsManager> assetsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new FitTestViewModel_Factory(assetsManagerProvider, loggerManagerProvider);
  }

  public static FitTestViewModel newInstance(AssetsManager assetsManager,
      LoggerManager loggerManager) {
    return new FitTestViewModel(assetsManager, loggerManager);
  }
}
