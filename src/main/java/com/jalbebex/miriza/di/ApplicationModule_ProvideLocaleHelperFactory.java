/*
 * Supplies a LocaleHelper from ApplicationModule.INSTANCE with no dependencies. A null result
 * throws instead of being injected.
 */
package com.jalbebex.miriza.di;

import com.jalbebex.miriza.util.LocaleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocaleHelperFactory implements Factory<LocaleHelper> {
  @Override
  public LocaleHelper get() {
    return provideLocaleHelper();
  }

  public static ApplicationModule_ProvideLocaleHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleHelper provideLocaleHelper() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocaleHelper());
  }

  /**
   * Holder idiom: one shared factory, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideLocaleHelperFactory INSTANCE = new ApplicationModule_ProvideLocaleHelperFactory();
  }
}
