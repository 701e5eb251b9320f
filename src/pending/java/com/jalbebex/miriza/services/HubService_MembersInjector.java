/*
 * Dagger members injector that sets HubService's mOta field by calling the provider's get() on
 * each injectMembers call.
 */
package com.jalbebex.miriza.services;

import com.jalbebex.miriza.utilities.firmwareupdate.OTA;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubService_MembersInjector implements MembersInjector<HubService> {
  private final Provider<OTA> mOtaProvider;

  public HubService_MembersInjector(Provider<OTA> mOtaProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection time.
    assert mOtaProvider != null;
    this.mOtaProvider = mOtaProvider;
  }

  @Override
  public void injectMembers(HubService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOta = mOtaProvider.get();
  }

  public static MembersInjector<HubService> create(Provider<OTA> mOtaProvider) {
    return new HubService_MembersInjector(mOtaProvider);
  }
}
