/*
 * Builds a Preference for Dagger from the Context given by contextProvider, delegating to
 * ApplicationModule.INSTANCE.providePreference. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.jalbebex.miriza.di;

import android.content.Context;

import com.jalbebex.miriza.storage.preference.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceFactory implements Factory<Preference> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preference get() {
    // The Context is fetched on each get(), and this class keeps no Preference instance between
    // calls.
    return providePreference(contextProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferenceFactory(contextProvider);
  }

  public static Preference providePreference(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePreference(context));
  }
}
