/*
 * Supplies AppSettingsViewModel objects to the dependency graph from three providers: a
 * NotificationManagerCompat, an AppSettingRepository and a RenbeVexUpdateSheetController. create
 * only stores the providers, get asks all three each time it runs, and newInstance is the single
 * place that calls the constructor. Any change to the constructor's parameter list has to be made
 * in the fields, both constructors, get, create and newInstance in the same order.
 */
package com.jalbebex.miriza.viewmodel;

import androidx.core.app.NotificationManagerCompat;

import com.jalbebex.miriza.controllers.settings.AppSettingRepository;
import com.jalbebex.miriza.controllers.settings.RenbeVexUpdateSheetController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<NotificationManagerCompat> notificationsManagerProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<RenbeVexUpdateSheetController> renbeVexUpdateSheetControllerProvider;

  public AppSettingsViewModel_Factory(
      Provider<NotificationManagerCompat> notificationsManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<RenbeVexUpdateSheetController> renbeVexUpdateSheetControllerProvider) {
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.renbeVexUpdateSheetControllerProvider = renbeVexUpdateSheetControllerProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Arguments are read in constructor order, and a new view model is built on every call even if
    // the providers return the same objects.
    return newInstance(notificationsManagerProvider.get(), appSettingRepositoryProvider.get(), renbeVexUpdateSheetControllerProvider.get());
  }

  public static AppSettingsViewModel_Factory create(
      Provider<NotificationManagerCompat> notificationsManagerProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<RenbeVexUpdateSheetController> renbeVexUpdateSheetControllerProvider) {
    return new AppSettingsViewModel_Factory(notificationsManagerProvider, appSettingRepositoryProvider, renbeVexUpdateSheetControllerProvider);
  }

  // Lets code that already holds the three collaborators build the view model directly, without
  // providers.
  public static AppSettingsViewModel newInstance(NotificationManagerCompat notificationsManager,
      AppSettingRepository appSettingRepository,
      RenbeVexUpdateSheetController renbeVexUpdateSheetController) {
    return new AppSettingsViewModel(notificationsManager, appSettingRepository, renbeVexUpdateSheetController);
  }
}
