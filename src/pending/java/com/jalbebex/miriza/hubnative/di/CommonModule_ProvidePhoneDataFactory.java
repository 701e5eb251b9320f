/*
 * Supplies PhoneData built by CommonModule.INSTANCE.providePhoneData from two strings, a code
 * version and a build version, read from their Providers on each get(). A null result raises an
 * exception.
 */
package com.jalbebex.miriza.hubnative.di;

import com.jalbebex.miriza.cloud.iot.data.PhoneData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePhoneDataFactory implements Factory<PhoneData> {
  /**
   * Both fields are Provider<String>, so only their position separates them. Swapping the
   * arguments in create or in the constructor still compiles, but the build version is then passed
   * where the code version belongs.
   */
  private final Provider<String> codeVersionProvider;

  private final Provider<String> buildVersionProvider;

  public CommonModule_ProvidePhoneDataFactory(
      Provider<String> codeVersionProvider, Provider<String> buildVersionProvider) {
    this.codeVersionProvider = codeVersionProvider;
    this.buildVersionProvider = buildVersionProvider;
  }

  @Override
  public PhoneData get() {
    return providePhoneData(codeVersionProvider.get(), buildVersionProvider.get());
  }

  public static CommonModule_ProvidePhoneDataFactory create(
      Provider<String> codeVersionProvider, Provider<String> buildVersionProvider) {
    return new CommonModule_ProvidePhoneDataFactory(codeVersionProvider, buildVersionProvider);
  }

  public static PhoneData providePhoneData(String codeVersion, String buildVersion) {
    return Preconditions.checkNotNullFromProvides(
            CommonModule.INSTANCE.providePhoneData(codeVersion, buildVersion));
  }
}
