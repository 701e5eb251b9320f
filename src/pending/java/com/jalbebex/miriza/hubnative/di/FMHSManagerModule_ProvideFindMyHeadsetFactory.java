/*
 * Supplies a FindMyHeadset from a logger and a Context named appContext. get() resolves the
 * logger, then the Context, and forwards both to the static provideFindMyHeadset. That method
 * calls FMHSManagerModule.INSTANCE and throws NullPointerException if the module returns null.
 */
package com.jalbebex.miriza.hubnative.di;

import android.content.Context;

import com.jalbebex.miriza.findmyheadset.FindMyHeadset;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMHSManagerModule_ProvideFindMyHeadsetFactory
    implements Factory<FindMyHeadset> {
  private final Provider<LensLogger> lensLoggerProvider;

  /**
   * This factory holds the Context only through its provider, so it keeps no Context reference
   * between calls.
   */
  private final Provider<Context> appContextProvider;

  public FMHSManagerModule_ProvideFindMyHeadsetFactory(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> appContextProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FindMyHeadset get() {
    // Each call builds through the module again; the factory keeps no FindMyHeadset of its own.
    return provideFindMyHeadset(lensLoggerProvider.get(), appContextProvider.get());
  }

  public static FMHSManagerModule_ProvideFindMyHeadsetFactory create(
      Provider<LensLogger> lensLoggerProvider, Provider<Context> appContextProvider) {
    return new FMHSManagerModule_ProvideFindMyHeadsetFactory(
        lensLoggerProvider, appContextProvider);
  }

  public static FindMyHeadset provideFindMyHeadset(LensLogger logger, Context appContext) {
    // The static form lets a component pass already-resolved values and still get the null guard.
    return Preconditions.checkNotNullFromProvides(
        FMHSManagerModule.INSTANCE.provideFindMyHeadset(logger, appContext));
  }
}
