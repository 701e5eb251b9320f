/*
 * Supplies SyleTiaViewModel objects to the dependency graph, reading an AssetsManager and a
 * LoggerManager from the providers held since construction. The static create wraps the providers
 * into a factory, while newInstance is the single place that calls the constructor, so a change to
 * that constructor's parameters must be mirrored in newInstance, get and create together.
 */
package com.jalbebex.miriza.viewmodel;

import com.jalbebex.miriza.assets.AssetsManager;
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SyleTiaViewModel from two providers. Each get() makes a new instance, queried in
 * constructor parameter order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyleTiaViewModel_Factory implements Factory<SyleTiaViewModel> {
  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public SyleTiaViewModel_Factory(Provider<AssetsManager> assetsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.assetsManagerProvider = assetsManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public SyleTiaViewModel get() {
    // Both providers are asked again on every call, so whether the two collaborators are shared
    // between view models depends on how those providers are scoped.
    return newInstance(assetsManagerProvider.get(), loggerManagerProvider.get());
  }

  public static SyleTiaViewModel_Factory create(
      Provider<AssetsManager> assetsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SyleTiaViewModel_Factory(assetsManagerProvider, loggerManagerProvider);
  }

  // Lets callers that already hold both dependencies build the view model directly, with no
  // providers involved.
  public static SyleTiaViewModel newInstance(AssetsManager assetsManager,
      LoggerManager loggerManager) {
    return new SyleTiaViewModel(assetsManager, loggerManager);
  }
}
