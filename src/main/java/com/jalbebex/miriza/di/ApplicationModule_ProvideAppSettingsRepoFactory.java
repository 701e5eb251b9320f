/*
 * Builds an AppSettingRepository for Dagger from the Context given by contextProvider, delegating
 * to ApplicationModule.INSTANCE.provideAppSettingsRepo. checkNotNullFromProvides rejects a null
 * result.
 */
package com.jalbebex.miriza.di;

import android.content.Context;

import com.jalbebex.miriza.controllers.settings.AppSettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppSettingsRepoFactory implements Factory<AppSettingRepository> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppSettingsRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingRepository get() {
    // The Context is fetched anew on every get(), and this class keeps no repository instance, so
    // each call returns whatever the module method yields.
    return provideAppSettingsRepo(contextProvider.get());
  }

  public static ApplicationModule_ProvideAppSettingsRepoFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppSettingsRepoFactory(contextProvider);
  }

  public static AppSettingRepository provideAppSettingsRepo(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppSettingsRepo(context));
  }
}
