/*
 * Builds StartFitTestViewModel instances for Dagger from three providers: an AssetsManager, a
 * LoggerManager and an IFitTestManager. The constructor only stores the providers; each get call
 * reads all three and passes them to newInstance, which calls the view model constructor directly.
 */
package com.jalbebex.miriza.viewmodel;

import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest.IFitTestManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartFitTestViewModel_Factory implements Factory<StartFitTestViewModel> {
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<IFitTestManager> managerProvider;

  public StartFitTestViewModel_Factory(Provider<AssetsManager> assetsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<IFitTestManager> managerProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public StartFitTestViewModel get() {
    // Each call reads all three providers again, so a new view model gets whatever instances the
    // providers' scopes give, not ones cached by this factory.
    return newInstance(assetsManagerProvider.get(), loggerManagerProvider.get(), managerProvider.get());
  }

  /**
   * create only wraps the providers without calling them, so no dependency is built until get
   * runs.
   */
  public static StartFitTestViewModel_Factory create(
      Provider<AssetsManager> assetsManagerProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<IFitTestManager> managerProvider) {
    return new StartFitTestViewModel_Factory(assetsManagerProvider, loggerManagerProvider, managerProvider);
  }

  public static StartFitTestViewModel newInstance(AssetsManager assetsManager,
      LoggerManager loggerManager, IFitTestManager manager) {
    return new StartFitTestViewModel(assetsManager, loggerManager, manager);
  }
}
