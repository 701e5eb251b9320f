/*
 * Supplies an UpdateRulesTrimmer made by CommonModule.INSTANCE.provideUpdateRulesTrimmer from a
 * LensLogger read from its Provider. A null result throws through checkNotNullFromProvides.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer;
import com.jalbebex.miriza.logger.LensLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUpdateRulesTrimmerFactory
    implements Factory<UpdateRulesTrimmer> {
  private final Provider<LensLogger> lensLoggerProvider;

  public CommonModule_ProvideUpdateRulesTrimmerFactory(Provider<LensLogger> lensLoggerProvider) {
    this.lensLoggerProvider = lensLoggerProvider;
  }

  @Override
  public UpdateRulesTrimmer get() {
    // The logger is fetched from lensLoggerProvider on every call rather than once in the
    // constructor, so building this factory does not itself obtain a logger.
    return provideUpdateRulesTrimmer(lensLoggerProvider.get());
  }

  public static CommonModule_ProvideUpdateRulesTrimmerFactory create(
      Provider<LensLogger> lensLoggerProvider) {
    return new CommonModule_ProvideUpdateRulesTrimmerFactory(lensLoggerProvider);
  }

  public static UpdateRulesTrimmer provideUpdateRulesTrimmer(LensLogger lensLogger) {
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.provideUpdateRulesTrimmer(lensLogger));
  }
}
