/*
 * Builds a StringResourceHelper from the provided Context through
 * ApplicationModule.INSTANCE.provideStringResourceHelper, and a null result is rejected. This is
 * the dependency that the AddressHelper factory requests.
 */
package com.jalbebex.miriza.di;

import android.content.Context;

import com.jalbebex.miriza.util.StringResourceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStringResourceHelperFactory implements Factory<StringResourceHelper> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideStringResourceHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResourceHelper get() {
    // The Context is resolved again on every call, so this factory holds no helper instance of its
    // own.
    return provideStringResourceHelper(contextProvider.get());
  }

  public static ApplicationModule_ProvideStringResourceHelperFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideStringResourceHelperFactory(contextProvider);
  }

  public static StringResourceHelper provideStringResourceHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideStringResourceHelper(context));
  }
}
