/*
 * Builds QuickGuideViewModel instances for Dagger: the constructor keeps one provider per
 * dependency, and each get pulls an AssetsManager and a LoggerManager and hands them to
 * newInstance.
 */
package com.jalbebex.miriza.viewmodel;

import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickGuideViewModel_Factory implements Factory<QuickGuideViewModel> {
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public QuickGuideViewModel_Factory(Provider<AssetsManager> assetsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public QuickGuideViewModel get() {
    // Arguments go in constructor order, assets manager first and logger manager second, and are
    // fetched fresh on each call.
    return newInstance(assetsManagerProvider.get(), loggerManagerProvider.get());
  }

  public static QuickGuideViewModel_Factory create(Provider<AssetsManager> assetsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new QuickGuideViewModel_Factory(assetsManagerProvider, loggerManagerProvider);
  }

  /**
   * Being static, newInstance lets a caller that already holds both dependencies construct the
   * view model without any providers.
   */
  public static QuickGuideViewModel newInstance(AssetsManager assetsManager,
      LoggerManager loggerManager) {
    return new QuickGuideViewModel(assetsManager, loggerManager);
  }
}
