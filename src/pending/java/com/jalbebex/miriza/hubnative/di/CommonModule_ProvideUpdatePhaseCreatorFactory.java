/*
 * Supplies an UpdatePhaseCreator made by CommonModule.INSTANCE.provideUpdatePhaseCreator from a
 * LensLogger, which is read from lensLoggerProvider each time get() runs.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.deviceupdate.updater.UpdatePhaseCreator;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUpdatePhaseCreatorFactory
    implements Factory<UpdatePhaseCreator> {
  private final Provider<LensLogger> lensLoggerProvider;

  public CommonModule_ProvideUpdatePhaseCreatorFactory(Provider<LensLogger> lensLoggerProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
  }

  @Override
  public UpdatePhaseCreator get() {
    return provideUpdatePhaseCreator(lensLoggerProvider.get());
  }

  public static CommonModule_ProvideUpdatePhaseCreatorFactory create(
      Provider<LensLogger> lensLoggerProvider) {
    return new CommonModule_ProvideUpdatePhaseCreatorFactory(lensLoggerProvider);
  }

  public static UpdatePhaseCreator provideUpdatePhaseCreator(LensLogger lensLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this static method always receive a non-null creator.
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideUpdatePhaseCreator(lensLogger));
  }
}
