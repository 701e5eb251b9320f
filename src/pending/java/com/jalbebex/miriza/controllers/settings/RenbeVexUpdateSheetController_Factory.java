/*
 * Dagger factory for RenbeVexUpdateSheetController, whose only dependency is an
 * AppSettingRepository. create wraps a provider in a new factory, and get reads that provider and
 * delegates to newInstance, which calls the constructor directly.
 */
package com.jalbebex.miriza.controllers.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RenbeVexUpdateSheetController on each get(), pulling the repository from its
 * provider every time.
 */
public final class RenbeVexUpdateSheetController_Factory implements Factory<RenbeVexUpdateSheetController> {
  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  public RenbeVexUpdateSheetController_Factory(
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  @Override
  public RenbeVexUpdateSheetController get() {
    return newInstance(appSettingRepositoryProvider.get());
  }

  public static RenbeVexUpdateSheetController_Factory create(
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new RenbeVexUpdateSheetController_Factory(appSettingRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand; it does no caching.
   */
  public static RenbeVexUpdateSheetController newInstance(
      AppSettingRepository appSettingRepository) {
    return new RenbeVexUpdateSheetController(appSettingRepository);
  }
}
