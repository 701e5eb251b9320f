/*
 * Fills the hubNative and appSettingRepository fields of an already constructed
 * NotificationService from two providers. injectMembers asks each provider once per call and
 * writes the two fields in a fixed order. Because the fields are assigned directly, they must stay
 * non-private and reachable from this package.
 */
package com.jalbebex.miriza.services;

import com.jalbebex.miriza.controllers.settings.AppSettingRepository;
import com.jalbebex.miriza.hubnative.uiapi.HubNative;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<HubNative> hubNativeProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  public NotificationService_MembersInjector(Provider<HubNative> hubNativeProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.hubNativeProvider = hubNativeProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<HubNative> hubNativeProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new NotificationService_MembersInjector(hubNativeProvider, appSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Each call to injectMembers gets fresh values from the providers, so whether two services
    // share a HubNative depends on the provider's scoping.
    injectHubNative(instance, hubNativeProvider.get());
    injectAppSettingRepository(instance, appSettingRepositoryProvider.get());
  }

  // Static setters let a caller write one field with a value it supplies, bypassing the providers,
  // for example in tests.
  public static void injectHubNative(NotificationService instance, HubNative hubNative) {
    instance.hubNative = hubNative;
  }

  public static void injectAppSettingRepository(NotificationService instance,
      AppSettingRepository appSettingRepository) {
    instance.appSettingRepository = appSettingRepository;
  }
}
