/*
 * A Dagger Factory that builds a PhoneBatteryStatusProvider from an injected Context provider. get
 * resolves the Context and hands it to newInstance, which calls the constructor; create wraps a
 * Context provider in a new factory.
 */
package com.jalbebex.miriza.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBatteryStatusProvider_Factory implements Factory<PhoneBatteryStatusProvider> {
  private final Provider<Context> contextProvider;

  public PhoneBatteryStatusProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneBatteryStatusProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PhoneBatteryStatusProvider_Factory create(Provider<Context> contextProvider) {
    return new PhoneBatteryStatusProvider_Factory(contextProvider);
  }

  public static PhoneBatteryStatusProvider newInstance(Context context) {
    return new PhoneBatteryStatusProvider(context);
  }
}
