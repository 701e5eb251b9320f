package app.factory

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEventLogger
import app.auth.util.ServiceWrapper
import app.bluetooth3.BluetoothPermissionObserver
import app.cloud.MultiTaskHandler
import app.device.status.DeviceListProviderImpl
import app.devicesettings2.PolicyManager
import app.devicesettings2.SettingsUseCase
import app.dfu.FitTestValidator
import app.dfu3.DfuController
import app.dispatch3.VariantHolder
import app.flags.Toggle
import app.image.LocalizedStrings
import app.loading.LoadingQuickSettingsRepository
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.notification.device.DfuNotificationManager
import app.playback.FindMyDeviceController
import app.service.flow.LoginManager
import app.support.ResourceHolder
import app.util2.MultiHelper
import cloud.CloudTenantManager
import device.TimeClock
import device.mapper.DeviceInfoMapper
import devicelist.DeviceRegistry
import equalizer.EqualizerManager
import firmware.update.FirmwareDfuUpdateTracker
import headset.findmydevice.FmdDeviceMapper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import logging.LogDispatcher
import snackbar.SnackbarManager
import notifications.NotificationController
import app.flow.ServiceFactory as Dispatchers

/**
 * The view-model component's provider: caseIndex picks the view model it builds, one case for each
 * of the 33 view models the activity component lists as keys (cases in the order of the view
 * models' class names). Every get() builds a new view model; what they share comes from the
 * singleton component (parentComponent), the retained component (providerModule: the navigator,
 * login manager and notification controller) and this view model's component (its
 * SavedStateHandle and the use cases it builds per call).
 */
class ServiceFactory(
    @JvmField val parentComponent: AppComponent,
    @JvmField val providerModule: ServiceContainer,
    @JvmField val component2: AppComponent2,
    @JvmField val caseIndex: Int
) : Provider<ViewModel> {

    override fun get(): ViewModel {
        val parent = parentComponent
        // The navigator is the retained component's one NavigationViewModel.
        val navigator = providerModule.dataStoreProvider.get() as NavigationViewModel
        val savedStateHandle = component2.viewModelStore
        return when (caseIndex) {
            0 -> app.bluetooth.permission.BluetoothPermissionViewModel(
                parent.cachedSingleton.get() as BluetoothPermissionObserver,
                navigator,
                parent.resourceProvider.get() as LocalizedStrings,
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                parent.toggleStore.get() as Toggle
            )
            1 -> app.calratia.CloudEnvironmentViewModel(
                parent.lensLogger.get() as LogDispatcher,
                parent.hiClient.get() as CloudTenantManager,
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                navigator
            )
            2 -> app.coroutines2.DfuViewModel(
                parent.appStore.get() as DeviceRegistry,
                parent.lensLogger.get() as LogDispatcher,
                parent.dfuManager.get() as DfuController,
                parent.createLensRepository(),
                navigator,
                DfuNotificationManager(
                    parent.storeW.get() as app.tornelor.LensNotifier,
                    parent.lazyFlow2.get() as app.tornelor.NotificationFactory,
                    parent.createScheduler(),
                    parent.dfuManager.get() as DfuController,
                    app.cloud.DependencyPair().apply {
                        first = parent.module.context
                        second = parent.appScope.get() as CoroutineScope
                    },
                    Dispatchers.getMainDispatcher()
                ),
                savedStateHandle
            )
            // The button-mode provider and session controller have no binding in this graph yet:
            // the use cases this component builds stand in their slots.
            3 -> app.custombutton.CustomButtonViewModel(
                component2.provideSettingsUseCase(),
                parent.featureStore.get() as DeviceListProviderImpl,
                component2.provideSessionController(),
                navigator,
                savedStateHandle
            )
            4 -> app.devices.flow.FitTestViewModel(
                parent.appStore.get() as DeviceRegistry,
                savedStateHandle,
                parent.cloudClient.get() as AnalyticsEventLogger,
                parent.binding88.get() as app.device.FitTestRepository,
                navigator
            )
            5 -> app.devicesettings.DeviceSettingsViewModel(
                parent.createAuthRequest(),
                component2.provideDeviceUseCase(),
                navigator,
                parent.resourceProvider.get() as LocalizedStrings,
                parent.featureStore.get() as DeviceListProviderImpl
            )
            6 -> app.equalizer.EqualizerViewModel(
                savedStateHandle,
                parent.binding83.get() as EqualizerManager,
                navigator,
                parent.featureStore.get() as DeviceListProviderImpl
            )
            7 -> app.fittest.FitTestViewModel(
                savedStateHandle,
                parent.createAuthRequest(),
                FitTestValidator(MultiHelper(23), parent.lensLogger.get() as LogDispatcher),
                navigator,
                parent.cloudClient.get() as AnalyticsEventLogger,
                parent.appStore.get() as DeviceRegistry,
                TimeClock(0)
            )
            8 -> app.flowui.QuickSettingsViewModel(
                parent.lensLogger.get() as LogDispatcher,
                navigator,
                component2.provideSettingsUseCase(),
                parent.settingsUseCase.get() as SettingsUseCase,
                parent.binding91.get() as LoadingQuickSettingsRepository,
                parent.appScope.get() as CoroutineScope,
                Dispatchers.getMainDispatcher(),
                parent.featureStore.get() as DeviceListProviderImpl,
                savedStateHandle
            )
            9 -> app.lambdas.SyleTiaViewModel(
                component2.provideDfuController(),
                TimeClock(0),
                navigator,
                savedStateHandle
            )
            10 -> app.login.LoginSessionViewModel(
                providerModule.analyticsLogger.get() as LoginManager,
                navigator,
                parent.appScope.get() as CoroutineScope
            )
            11 -> app.login.LoginViewModel(
                providerModule.analyticsLogger.get() as LoginManager,
                savedStateHandle,
                navigator,
                parent.cloudClient.get() as AnalyticsEventLogger,
                parent.preferenceRepositoryStore.get() as PreferenceRepository
            )
            12 -> app.model2.OnboardingViewModel(
                navigator,
                parent.preferenceRepositoryStore.get() as PreferenceRepository
            )
            13 -> app.navigation.NavigationViewModel(
                navigator,
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                parent.cloudClient.get() as AnalyticsEventLogger,
                savedStateHandle
            )
            14 -> app.navigation3.HandleViewModel(savedStateHandle)
            15 -> app.screens.SettingsViewModel(
                parent.lensLogger.get() as LogDispatcher,
                component2.provideDfuController(),
                TimeClock(0),
                VariantHolder(),
                component2.provideDeviceUseCase(),
                parent.createLensRepository(),
                ServiceWrapper(parent.module.application, 14),
                TimeClock(0),
                navigator,
                parent.createDeviceInfo(),
                component2.provideSettingsUseCase(),
                parent.settingsUseCase.get() as SettingsUseCase,
                SnackbarManager(),
                parent.resourceProvider.get() as LocalizedStrings,
                parent.featureStore.get() as DeviceListProviderImpl,
                parent.binding64.get() as PolicyManager,
                parent.cloudClient.get() as AnalyticsEventLogger,
                savedStateHandle
            )
            16 -> app.settings3.NavigationViewModel(
                TimeClock(0),
                parent.createDeviceInfo(),
                navigator
            )
            17 -> app.settings3.SettingsViewModel(
                parent.lensLogger.get() as LogDispatcher,
                parent.hiClient.get() as CloudTenantManager,
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                parent.storeW.get() as app.tornelor.LensNotifier,
                parent.createAssetLoader(),
                parent.cloudClient.get() as AnalyticsEventLogger,
                parent.createDeviceInfo(),
                parent.createDeviceInfo(),
                parent.createAuthStore(),
                parent.resourceProvider.get() as LocalizedStrings,
                Dispatchers.getMainDispatcher(),
                parent.appScope.get() as CoroutineScope,
                navigator,
                parent.createAuthStore(),
                VariantHolder(),
                SnackbarManager()
            )
            18 -> app.settings3.ThemeViewModel(
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                navigator,
                Dispatchers.getMainDispatcher()
            )
            19 -> app.splash.BluetoothPermissionViewModel(
                parent.cachedSingleton.get() as BluetoothPermissionObserver,
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                navigator
            )
            20 -> app.support2.HeadsetStatusViewModel(
                parent.cloudClient.get() as AnalyticsEventLogger,
                navigator,
                parent.appStore.get() as DeviceRegistry
            )
            21 -> app.support2.ScreenArgsViewModel(navigator, savedStateHandle)
            22 -> app.support2.SupportViewModel(
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                parent.resourceProvider.get() as LocalizedStrings,
                parent.appStore.get() as DeviceRegistry,
                parent.cloudClient.get() as AnalyticsEventLogger,
                navigator,
                null,
                null,
                null
            )
            23 -> app.syletia.ui.SyleTiaViewModel(
                parent.appStore.get() as DeviceRegistry,
                component2.provideDfuController(),
                app.bars.BarsControllerHolder(),
                TimeClock(0),
                navigator,
                savedStateHandle
            )
            24 -> app.ui.guide.QuickStartGuideViewModel(
                savedStateHandle,
                DeviceInfoMapper(4),
                navigator,
                parent.resourceProvider.get() as LocalizedStrings
            )
            25 -> app.ui.home.DeviceDetailViewModel(
                parent.binding90.get() as FirmwareDfuUpdateTracker,
                navigator,
                parent.appStore.get() as DeviceRegistry,
                parent.createDeviceInfo(),
                providerModule.networkClient.get() as NotificationController,
                app.config.ValueFlag(6),
                parent.createLensRepository(),
                parent.cloudClient.get() as AnalyticsEventLogger,
                parent.binding86.get() as ResourceHolder,
                parent.binding91.get() as LoadingQuickSettingsRepository,
                component2.provideDeviceUseCase(),
                parent.settingsUseCase.get() as SettingsUseCase,
                parent.featureStore.get() as DeviceListProviderImpl,
                parent.binding64.get() as PolicyManager,
                TimeClock(0),
                ServiceWrapper(parent.module.application, 14),
                SnackbarManager(),
                component2.provideSettingsUseCase(),
                VariantHolder(),
                TimeClock(0),
                component2.provideDfuController(),
                parent.resourceProvider.get() as LocalizedStrings,
                parent.lensLogger.get() as LogDispatcher
            )
            26 -> app.ui.launch.LauncherViewModel(
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                NotificationManagerCompat.from(parent.module.context)
            )
            27 -> app.ui.screens.WelcomeViewModel(
                navigator,
                parent.preferenceRepositoryStore.get() as PreferenceRepository
            )
            28 -> app.viewmodel.SettingsViewModel(
                navigator,
                parent.preferenceRepositoryStore.get() as PreferenceRepository
            )
            29 -> devicesettings.DeviceSettingsViewModel(
                parent.preferenceRepositoryStore.get() as PreferenceRepository,
                parent.createStatusRepository(),
                ServiceWrapper(parent.module.application, 14),
                component2.provideSessionController(),
                providerModule.analyticsLogger.get() as LoginManager,
                parent.dfuManager.get() as DfuController,
                SnackbarManager(),
                navigator,
                parent.binding82.get() as settings.SettingsUiLoader
            )
            30 -> devicesettings.FindMyDeviceViewModel(
                parent.findMyDeviceControllerStore.get() as FindMyDeviceController,
                parent.appStore.get() as DeviceRegistry,
                parent.binding86.get() as ResourceHolder,
                savedStateHandle,
                parent.resourceProvider.get() as LocalizedStrings,
                VariantHolder(),
                navigator,
                parent.binding87.get() as FmdDeviceMapper,
                parent.cloudClient.get() as AnalyticsEventLogger,
                parent.featureStore.get() as DeviceListProviderImpl
            )
            // The quick guide reads its config through the session controller's logger, asset
            // reader and handler.
            31 -> quickguide.BatteryPresenter(
                component2.provideSessionController(),
                parent.createDeviceInfo(),
                savedStateHandle,
                navigator
            )
            32 -> rename.VolumePresenter(
                savedStateHandle,
                component2.provideDeviceUseCase(),
                navigator,
                parent.featureStore.get() as DeviceListProviderImpl
            )
            else -> throw AssertionError(caseIndex)
        }
    }
}
