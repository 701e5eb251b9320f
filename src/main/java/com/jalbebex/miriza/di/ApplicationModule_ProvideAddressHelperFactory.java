/*
 * Supplies an AddressHelper to Dagger by taking a StringResourceHelper from its provider and
 * passing it to ApplicationModule.INSTANCE.provideAddressHelper. The static provideAddressHelper
 * can also be called directly, and checkNotNullFromProvides makes a null result from the module
 * method throw at once instead of spreading.
 */
package com.jalbebex.miriza.di;

import com.jalbebex.miriza.util.AddressHelper;
import com.jalbebex.miriza.util.StringResourceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAddressHelperFactory implements Factory<AddressHelper> {
  private final Provider<StringResourceHelper> stringResourceHelperProvider;

  public ApplicationModule_ProvideAddressHelperFactory(
      Provider<StringResourceHelper> stringResourceHelperProvider) {
    this.stringResourceHelperProvider = stringResourceHelperProvider;
  }

  @Override
  public AddressHelper get() {
    // The dependency is fetched from the provider on every call, and this class caches no
    // AddressHelper of its own.
    return provideAddressHelper(stringResourceHelperProvider.get());
  }

  public static ApplicationModule_ProvideAddressHelperFactory create(
      Provider<StringResourceHelper> stringResourceHelperProvider) {
    return new ApplicationModule_ProvideAddressHelperFactory(stringResourceHelperProvider);
  }

  public static AddressHelper provideAddressHelper(StringResourceHelper stringResourceHelper) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAddressHelper(stringResourceHelper));
  }
}
