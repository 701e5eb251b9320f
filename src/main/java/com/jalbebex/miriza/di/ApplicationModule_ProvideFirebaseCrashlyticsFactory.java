/*
 * Supplies the FirebaseCrashlytics instance from ApplicationModule.INSTANCE with no dependencies.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.jalbebex.miriza.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static ApplicationModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * Holder idiom: the single shared factory is created when create() first runs.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new ApplicationModule_ProvideFirebaseCrashlyticsFactory();
  }
}
