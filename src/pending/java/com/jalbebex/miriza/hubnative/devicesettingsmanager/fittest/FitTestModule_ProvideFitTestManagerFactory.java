/*
 * Supplies an IFitTestManager by calling provideFitTestManager on a FitTestModule instance held by
 * the factory. The FitTestProvider argument is read from its Provider each time get() runs, and a
 * null result throws.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest;

import com.jalbebex.miriza.providers.FitTestProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FitTestModule_ProvideFitTestManagerFactory implements Factory<IFitTestManager> {
  /**
   * Unlike the CloudManagerModule and CommonModule factories, the module here is an instance
   * passed in at construction rather than a static INSTANCE. Any state that FitTestModule holds is
   * therefore shared by every call on this factory.
   */
  private final FitTestModule module;

  private final Provider<FitTestProvider> fitTestProvider;

  public FitTestModule_ProvideFitTestManagerFactory(
      FitTestModule module, Provider<FitTestProvider> fitTestProvider) {
    this.module = module;
    this.fitTestProvider = fitTestProvider;
  }

  @Override
  public IFitTestManager get() {
    return provideFitTestManager(module, fitTestProvider.get());
  }

  public static FitTestModule_ProvideFitTestManagerFactory create(
      FitTestModule module, Provider<FitTestProvider> fitTestProvider) {
    return new FitTestModule_ProvideFitTestManagerFactory(module, fitTestProvider);
  }

  public static IFitTestManager provideFitTestManager(
      FitTestModule instance, FitTestProvider fitTestProvider) {
    return Preconditions.checkNotNullFromProvides(
            instance.provideFitTestManager(fitTestProvider));
  }
}
