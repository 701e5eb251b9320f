/*
 * Builds one view model per integer case id, so a single javax.inject Provider<Any> class can
 * stand behind every screen's view model binding. get() runs through a series of separate when
 * blocks, and the first block whose branch matches caseId returns a new instance. Ids 0 through 32
 * each match exactly once; any other id reaches the AssertionError at the end. Dependencies come
 * from three holders: component gives application-wide providers, moduleComponent gives
 * navigation, login, extras and notifications, and featureComponent gives the view model store,
 * parentComponent and its provide* factory methods. Many imports are aliased, so a local type name
 * such as Navigator or MainViewModel refers to whatever class its import line names.
 */
package di

import app.navigation.NavigationViewModel as AboutViewModel
import app.service.flow.LoginManager
import notifications.NotificationController as AlertCenter
import app.network2.PreferenceRepository as AnalyticsTracker
import android.content.Context
import app.util.AssetReader as BatteryRepository
import app.playback.FindMyDeviceController as BluetoothScanner
import quickguide.BatteryPresenter as ChargingViewModel
import app.analytics.AnalyticsEventLogger as CloudClient
import format.DebugLogger as TimestampFormatter
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import device.TimeClock as Mapper
import kotlinx.coroutines.CoroutineScope
import app.image.LocalizedStrings as FeatureFlags
import cloud.CloudTenantManager as ConnectionMonitor
import app.bluetooth.permission.BluetoothPermissionViewModel as ConnectivityViewModel
import rename.VolumePresenter as ControlsViewModel
import app.screens.SettingsViewModel as DashboardViewModel
import app.coroutines2.DfuViewModel as DeviceDetailsViewModel
import app.ui.home.DeviceDetailViewModel as DeviceHubViewModel
import app.syletia.ui.SyleTiaViewModel as DeviceInfoViewModel
import app.device.status.DeviceListProviderImpl as DeviceListProvider
import devicelist.DeviceRegistry as DeviceManager
import devicesettings.SettingsSynchronizer
import app.dfu.FitTestValidator as DiagnosticsReporter
import devicesettings.FindMyDeviceViewModel as DiscoveryViewModel
import devicesettings.GeocoderServices
import com.jalbebex.miriza.ui.screens.home.support.DeviceSupportMapper as DisplayFormatter
import app.flags.Toggle as EnvironmentInfo
import snackbar.SnackbarManager as ExtraProvider
import app.support2.ScreenArgsViewModel as FeedbackFormViewModel
import app.support2.HeadsetStatusViewModel as FeedbackViewModel
import app.support2.SupportViewModel as LogsViewModel
import app.device.FitTestRepository as FirmwareCatalog
import app.fittest.FitTestController
import app.device.DeviceStateRepository as FirmwareUpdater
import app.custombutton.CustomButtonViewModel as FirmwareUpdateViewModel
import app.custombutton.CustomButtonLabels as UpdateChecker
import device.mapper.DeviceInfoMapper as ValueFormatter
import app.equalizer.EqualizerViewModel as InboxViewModel
import javax.inject.Provider
import java.time.Clock
import java.util.LinkedHashSet
import app.ui.guide.QuickStartGuideViewModel as LanguageViewModel
import app.viewmodel.SettingsViewModel as LegalViewModel
import kotlinx.coroutines.sync.Mutex
import logging.LogDispatcher as AppLogger
import app.settings3.ThemeViewModel as GenesFetcher
import app.settings3.NavigationViewModel as MainMenuViewModel
import app.settings3.SettingsViewModel as MainViewModel
import headset.findmydevice.FmdDeviceMapper as MarketingRepository
import app.support.ResourceHolder as MediaConfig
import app.settings2.SettingsTranslator as MediaRepository
import app.navigation2.NavigationViewModel as Navigator
import app.bluetooth3.BluetoothPermissionObserver as NetworkMonitor
import equalizer.EqualizerManager as NotificationRepository
import app.lambdas.SyleTiaViewModel as PairingViewModel
import app.devices.PerDeviceStateRepository as PermissionChecker
import app.devices.flow.FitTestViewModel as PowerViewModel
import app.devices.flow.FitTestConfigRepository
import app.ui.launch.LauncherViewModel as PreferencesViewModel
import app.devicesettings.DeviceSettingsViewModel as ProductDetailsViewModel
import app.calratia.CloudEnvironmentViewModel as ProfileViewModel
import app.flowui.QuickSettingsViewModel as QuickAccessViewModel
import tj.QuickSettingsRepository
import app.fittest.FitTestViewModel as ReleaseNotesViewModel
import app.dfu3.DfuController as RemoteConfig
import app.device2.DeviceDetailViewModel as RenameDeviceViewModel
import app.support.ResourceHolder as StringResolver
import app.devicesettings2.SettingsUseCase as DeviceSettingsManager
import app.devicesettings2.PolicyManager as SettingsStateHolder
import logs.LogsSharer
import app.login.LoginViewModel as SignInViewModel
import app.login.LoginSessionViewModel as SignOutViewModel
import app.splash.BluetoothPermissionViewModel as StatusViewModel
import notifications.NotificationsManager as PreferenceStore
import app.notification.device.DfuNotificationManager as SupportRepository
import app.notification.device.DfuNotificationStarter
import app.tornelor.LensNotifier
import app.tornelor.NotificationFactory
import firmware.update.DfuUpdateTracker as SyncScheduler
import app.flow.ServiceFactory as DispatcherModule
import app.model2.OnboardingViewModel as TipsViewModel
import app.dfu3.DfuController
import app.factory.AppComponent
import app.factory.ServiceContainer as ModuleComponent
import app.factory.AppComponent2 as FeatureComponent
import usecase.SessionUseCase
import app.ui.screens.WelcomeViewModel

// Builds the instance selected by caseId from the application, retained and view model scopes.
class ServiceFactory(
  @JvmField val component: AppComponent,
  @JvmField val moduleComponent: ModuleComponent,
  @JvmField val featureComponent: FeatureComponent,
  @JvmField val caseId: Int) : Provider<Any> {
  /**
   * Each when block ends in else -> {}, so an id that misses one block falls into the next rather
   * than returning. For example, caseId 14 passes the blocks for 0/1, 6, 2, 8 and then matches the
   * 14 branch of the 13/14/15 block. Every as cast throws ClassCastException if a provider hands
   * back another type. Objects built here with a constructor are new on each get() call. Whether
   * objects fetched with .get() are shared depends on how each provider is scoped.
   */
  override fun get(): Any {
    when (caseId) {
      0 -> {
        // AnalyticsTracker is the alias of app.network2.PreferenceRepository, so this value is
        // that repository, whatever the local name suggests.
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // WelcomeViewModel takes the navigator first and the tracker second, the reverse of the
        // order in which they are fetched.
        return WelcomeViewModel(navigator, analyticsTracker)
      }
      1 -> {
        // The custom button's mode is read and written through the device state repository.
        val firmwareUpdater = component.binding79.get() as FirmwareUpdater
        // DeviceListProvider is the alias of app.device.status.DeviceListProviderImpl, read from
        // component.featureStore. Most cases that need a device list take it from this same
        // provider.
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        // The SettingsTranslator for the option labels comes from parentComponent, not from
        // component.
        val mediaRepository = featureComponent.parentComponent.translationsProvider.get() as MediaRepository
        // UpdateChecker is the alias of CustomButtonLabels. It is constructed here around the
        // translator, so each get() call wraps the translator in a new label object.
        val updateChecker = UpdateChecker(mediaRepository)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // viewModelStore is a plain property read, not a provider call. Every case that takes a
        // savedStateHandle passes whatever object this property holds at that moment.
        val savedStateHandle = featureComponent.viewModelStore
        return FirmwareUpdateViewModel(firmwareUpdater, deviceListProvider, updateChecker, navigator, savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      6 -> {
        val deviceManager = featureComponent.parentComponent.appStore.get() as DeviceManager
        // provideSessionController() is a method on featureComponent, called again wherever a case
        // needs a session controller. This case passes its result as PairingViewModel's first
        // argument.
        val sessionController = featureComponent.provideSessionController()
        // Mapper is the alias of device.TimeClock, built directly from an integer here. Other
        // cases construct it with 5 or 12, or with a session controller plus 17.
        val mapper = Mapper(4)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val savedStateHandle = featureComponent.viewModelStore
        // PairingViewModel is the alias of app.lambdas.SyleTiaViewModel. It takes four arguments
        // in the order session controller, mapper, navigator, handle.
        return PairingViewModel(sessionController, mapper, navigator, savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      2 -> {
        val deviceManager = component.appStore.get() as DeviceManager
        val logger = component.lensLogger.get() as AppLogger
        // RemoteConfig is the alias of app.dfu3.DfuController, fetched from
        // component.remoteConfig. A second DfuController, from component.riService, goes into the
        // notification manager below.
        val remoteConfig = component.remoteConfig.get() as RemoteConfig
        // The update's pre-checks (CanProceedWithDfuUseCase) come from the feature component's
        // provider instead of being constructed here.
        val dfuController = featureComponent.provideDfuController()
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // The DFU screen only cancels the DFU notification through it; the notifier set (binding
        // 46) starts its own.
        val supportRepository = SupportRepository(component.storeW.get() as LensNotifier,
            component.lazyFlow2.get() as NotificationFactory, component.createScheduler(),
            component.riService.get() as DfuController, DfuNotificationStarter(component.module.context),
            DispatcherModule.getMainDispatcher())
        val savedStateHandle = featureComponent.viewModelStore
        // DeviceDetailsViewModel is the alias of app.coroutines2.DfuViewModel. It receives the
        // component DeviceManager and the feature-provided dfuController as separate arguments.
        return DeviceDetailsViewModel(deviceManager, logger, remoteConfig, dfuController, navigator, supportRepository, savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      8 -> {
        // BluetoothScanner is the alias of app.playback.FindMyDeviceController.
        val bluetoothScanner = component.bluetoothScanner.get() as BluetoothScanner
        val deviceManager = component.appStore.get() as DeviceManager
        val stringResolver = component.stringResolver.get() as StringResolver
        val savedStateHandle = featureComponent.viewModelStore
        val featureFlags = component.featureFlags.get() as FeatureFlags
        val parent = featureComponent.parentComponent
        // The context is the application object held by parentComponent's module, so it lives as
        // long as the process rather than the screen.
        val context: Context = parent.module.application
        // DispatcherModule is the alias of app.flow.ServiceFactory, a different class that shares
        // this class's simple name. getMainDispatcher() is called on it statically each time a
        // dispatcher is needed.
        val dispatcher = DispatcherModule.getMainDispatcher()
        val logger = parent.lensLogger.get() as AppLogger
        // The geocoder the screen's address lookup uses, and the logger of its failures.
        val contextAdapter = GeocoderServices(context, dispatcher, logger)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val marketingRepository = component.marketingRepository.get() as MarketingRepository
        val cloudClient = component.cloudClient.get() as CloudClient
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        // DiscoveryViewModel is the alias of devicesettings.FindMyDeviceViewModel. Its ten
        // arguments are passed positionally, so their order must match its constructor.
        return DiscoveryViewModel(bluetoothScanner, deviceManager, stringResolver, savedStateHandle, featureFlags, contextAdapter, navigator, marketingRepository, cloudClient, deviceListProvider)
      }
      else -> {}
    }
    when (caseId) {
      13 -> {
        val deviceManager = component.appStore.get() as DeviceManager
        val savedStateHandle = featureComponent.viewModelStore
        val parent = featureComponent.parentComponent
        // BatteryRepository is the alias of app.util.AssetReader, and here it is read from
        // parentComponent rather than component.
        val batteryRepository = parent.batteryRepository.get() as BatteryRepository
        val assetLoader = parent.createAssetLoader()
        val logger = parent.lensLogger.get() as AppLogger
        // The fit test's config reader is built from parentComponent's assets, config finder and
        // logger, but its DeviceManager comes from component.
        val batteryAdapter = FitTestConfigRepository(logger, batteryRepository, assetLoader)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // PowerViewModel is the alias of app.devices.flow.FitTestViewModel. Its third argument,
        // batteryAdapter, is the FitTestConfigRepository built just above.
        return PowerViewModel(deviceManager, savedStateHandle, batteryAdapter, navigator)
      }
      14 -> {
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val preferenceStore = component.preferenceStore.get() as PreferenceStore
        // PreferencesViewModel is the alias of app.ui.launch.LauncherViewModel. It takes only the
        // PreferenceRepository and PreferenceStore, which is the alias of
        // notifications.NotificationsManager, and gets no navigator or saved state.
        return PreferencesViewModel(analyticsTracker, preferenceStore)
      }
      15 -> {
        // The guide's onboarding pids, built as the session controller is.
        val deviceInfo = featureComponent.provideSessionController()
        val savedStateHandle = featureComponent.viewModelStore
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // ChargingViewModel is the alias of quickguide.BatteryPresenter. It receives a fresh
        // provideSessionController() result as its first argument.
        return ChargingViewModel(deviceInfo, savedStateHandle, navigator)
      }
      else -> {}
    }
    when (caseId) {
      17 -> {
        // This case takes LoginManager from moduleComponent. Cases 10 and 3 read it from
        // featureComponent.providerModule instead.
        val loginManager = moduleComponent.loginManager.get() as LoginManager
        val savedStateHandle = featureComponent.viewModelStore
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val cloudClient = component.cloudClient.get() as CloudClient
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        // SignInViewModel is the alias of app.login.LoginViewModel.
        return SignInViewModel(loginManager, savedStateHandle, navigator, cloudClient, analyticsTracker)
      }
      else -> {}
    }
    when (caseId) {
      20 -> {
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        // LegalViewModel is the alias of app.viewmodel.SettingsViewModel, one of several
        // SettingsViewModel classes aliased in this file.
        return LegalViewModel(navigator, analyticsTracker)
      }
      else -> {}
    }
    when (caseId) {
      23 -> {
        val savedStateHandle = featureComponent.viewModelStore
        // ValueFormatter is the alias of device.mapper.DeviceInfoMapper, constructed here with the
        // integer 6.
        val valueFormatter = ValueFormatter(6)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val featureFlags = component.featureFlags.get() as FeatureFlags
        // LanguageViewModel is the alias of app.ui.guide.QuickStartGuideViewModel.
        return LanguageViewModel(savedStateHandle, valueFormatter, navigator, featureFlags)
      }
      else -> {}
    }
    when (caseId) {
      24 -> {
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val deviceManager = component.appStore.get() as DeviceManager
        val savedStateHandle = featureComponent.viewModelStore
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        // RenameDeviceViewModel is the alias of app.device2.DeviceDetailViewModel.
        return RenameDeviceViewModel(navigator, deviceManager, savedStateHandle, deviceListProvider)
      }
      else -> {}
    }
    when (caseId) {
      26 -> {
        // NetworkMonitor is the alias of app.bluetooth3.BluetoothPermissionObserver.
        val networkMonitor = component.networkMonitor.get() as NetworkMonitor
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // StatusViewModel is the alias of app.splash.BluetoothPermissionViewModel.
        return StatusViewModel(networkMonitor, analyticsTracker, navigator)
      }
      else -> {}
    }
    when (caseId) {
      31 -> {
        val parent = featureComponent.parentComponent
        val dependencies = featureComponent.parentComponent
        // parent and dependencies both name featureComponent.parentComponent. telemetryStore is
        // read twice, once for each of the first two arguments. Whether both reads give the
        // same object depends on how that provider is scoped.
        val provider = parent.telemetryStore.get() as ProductInfoProvider
        val sourceProvider = dependencies.telemetryStore.get() as ProductInfoProvider
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val featureFlags = component.featureFlags.get() as FeatureFlags
        // PermissionChecker is the alias of PerDeviceStateRepository. Because dependencies is
        // parentComponent, it is constructed around the parent's featureStore list and not
        // component's.
        val permissionChecker = PermissionChecker(dependencies.featureStore.get() as DeviceListProvider)
        // ProductDetailsViewModel is the alias of app.devicesettings.DeviceSettingsViewModel.
        return ProductDetailsViewModel(provider, sourceProvider, navigator, featureFlags, permissionChecker)
      }
      else -> {}
    }
    when (caseId) {
      32 -> {
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // TipsViewModel is the alias of app.model2.OnboardingViewModel. Its arguments run
        // navigator first, then tracker.
        return TipsViewModel(navigator, analyticsTracker)
      }
      else -> {}
    }
    when (caseId) {
      21 -> {
        val savedStateHandle = featureComponent.viewModelStore
        // provideDeviceUseCase() is a featureComponent method, not a provider field. Cases 4 and
        // 12 call it twice each.
        val deviceUseCase = featureComponent.provideDeviceUseCase()
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        // ControlsViewModel is the alias of rename.VolumePresenter.
        return ControlsViewModel(savedStateHandle, deviceUseCase, navigator, deviceListProvider)
      }
      else -> {}
    }
    when (caseId) {
      28 -> {
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val savedStateHandle = featureComponent.viewModelStore
        // FeedbackFormViewModel is the alias of app.support2.ScreenArgsViewModel. It needs only
        // the navigator and the handle.
        return FeedbackFormViewModel(navigator, savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      5 -> {
        val deviceManager = component.appStore.get() as DeviceManager
        // This case reads DeviceManager twice. The component one goes straight to the view model.
        // The parentComponent one feeds DfuController and the view model's device source.
        val parentDeviceManager = featureComponent.parentComponent.appStore.get() as DeviceManager
        val sessionController = featureComponent.provideSessionController()
        val parent = featureComponent.parentComponent
        parent.createAssetLoader()
        val holderDeviceManager = parent.appStore.get() as DeviceManager
        featureComponent.provideSessionController()
        // The view model's device source is that DeviceManager itself (the merged one-value
        // holder it came in stays out).
        val holder = holderDeviceManager
        val mapperSession = featureComponent.provideSessionController()
        // This two-argument Mapper form takes a session controller and 17, the same shape cases 4
        // and 12 build.
        val mapper = Mapper(mapperSession, 17)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val savedStateHandle = featureComponent.viewModelStore
        // DeviceInfoViewModel is the alias of app.syletia.ui.SyleTiaViewModel. It takes
        // component's DeviceManager first and parentComponent's DeviceManager as holder in the
        // third slot.
        return DeviceInfoViewModel(deviceManager, sessionController, holder, mapper, navigator, savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      7 -> {
        val savedStateHandle = featureComponent.viewModelStore
        // NotificationRepository is the alias of equalizer.EqualizerManager, and InboxViewModel
        // the alias of app.equalizer.EqualizerViewModel.
        val notificationRepository = component.notificationRepository.get() as NotificationRepository
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        return InboxViewModel(savedStateHandle, notificationRepository, navigator, deviceListProvider)
      }
      else -> {}
    }
    when (caseId) {
      30 -> {
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val dispatcher = DispatcherModule.getMainDispatcher()
        // GenesFetcher is the alias of app.settings3.ThemeViewModel. Its constructor takes
        // tracker, navigator, dispatcher.
        return GenesFetcher(analyticsTracker, navigator, dispatcher)
      }
      else -> {}
    }
    when (caseId) {
      22 -> {
        val logger = component.lensLogger.get() as AppLogger
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // settingsUseCase comes from featureComponent.provideSettingsUseCase(). The next line's
        // DeviceSettingsManager is the alias of app.devicesettings2.SettingsUseCase from
        // component, a separate source despite the similar names.
        val settingsUseCase = featureComponent.provideSettingsUseCase()
        val deviceSettingsManager = component.deviceSettingsManager.get() as DeviceSettingsManager
        val quickSettingsRepository = component.quickSettingsRepository.get() as QuickSettingsRepository
        // The CoroutineScope comes from component, not from the view model store.
        val scope = component.coroutineScope.get() as CoroutineScope
        val dispatcher = DispatcherModule.getMainDispatcher()
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        val savedStateHandle = featureComponent.viewModelStore
        // QuickAccessViewModel is the alias of app.flowui.QuickSettingsViewModel. It takes nine
        // positional arguments.
        return QuickAccessViewModel(logger, navigator, settingsUseCase, deviceSettingsManager, quickSettingsRepository, scope, dispatcher, deviceListProvider, savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      10 -> {
        val logger = component.lensLogger.get() as AppLogger
        val connectionMonitor = component.connectionMonitor.get() as ConnectionMonitor
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val preferenceStore = component.preferenceStore.get() as PreferenceStore
        val parent = featureComponent.parentComponent
        // providerModule supplies the LoginManager.
        val providerModule = featureComponent.providerModule
        // The FeatureFlags the settings' texts come from are read from parentComponent.
        val featureFlags = parent.featureFlags.get() as FeatureFlags
        val cloudClient = component.cloudClient.get() as CloudClient
        // createDeviceInfo() is a method on component and is called again in cases 4, 11 and 12,
        // each time for its own view model.
        val deviceInfo = component.createDeviceInfo()
        // flags comes from component while featureFlags came from parentComponent. MainViewModel
        // gets the parent's in its fifth slot and component's in its eighth, and both share one
        // type, so swapping them still compiles.
        val flags = component.featureFlags.get() as FeatureFlags
        val dispatcher = DispatcherModule.getMainDispatcher()
        val scope = component.coroutineScope.get() as CoroutineScope
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val loginManager = providerModule.loginManager.get() as LoginManager
        val extraProvider = moduleComponent.extraProvider.get() as ExtraProvider
        // MainViewModel here is the alias of app.settings3.SettingsViewModel, not
        // main.MainViewModel, which case 18 builds.
        return MainViewModel(logger, connectionMonitor, analyticsTracker, preferenceStore, featureFlags, cloudClient, deviceInfo, flags, dispatcher, scope, navigator, loginManager, extraProvider)
      }
      else -> {}
    }
    when (caseId) {
      9 -> {
        val savedStateHandle = featureComponent.viewModelStore
        val firmwareCatalog = component.firmwareCatalog.get() as FirmwareCatalog
        val scope = component.coroutineScope.get() as CoroutineScope
        // FitTestController is constructed per call from FirmwareCatalog, the alias of
        // app.device.FitTestRepository, and component's CoroutineScope.
        val request = FitTestController(firmwareCatalog, scope)
        val logger = featureComponent.parentComponent.lensLogger.get() as AppLogger
        // DiagnosticsReporter is the alias of app.dfu.FitTestValidator. It wraps the logger from
        // parentComponent, while other cases mostly use component's logger.
        val diagnosticsReporter = DiagnosticsReporter(logger)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val cloudClient = component.cloudClient.get() as CloudClient
        val deviceManager = component.appStore.get() as DeviceManager
        // ReleaseNotesViewModel is the alias of app.fittest.FitTestViewModel. Its second argument,
        // request, is the FitTestController built above.
        return ReleaseNotesViewModel(savedStateHandle, request, diagnosticsReporter, navigator, cloudClient, deviceManager)
      }
      3 -> {
        val logger = component.lensLogger.get() as AppLogger
        val connectionMonitor = component.connectionMonitor.get() as ConnectionMonitor
        val loginManager = featureComponent.providerModule.loginManager.get() as LoginManager
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // ProfileViewModel is the alias of app.calratia.CloudEnvironmentViewModel, and
        // ConnectionMonitor the alias of cloud.CloudTenantManager.
        return ProfileViewModel(logger, connectionMonitor, loginManager, navigator)
      }
      4 -> {
        val logger = component.lensLogger.get() as AppLogger
        val dfuController = featureComponent.provideDfuController()
        val parent = featureComponent.parentComponent
        // firstMapper is the integer form with 12, and sessionMapper below is the session form
        // with 17. They go into the third and seventh slots.
        val firstMapper = Mapper(12)
        // provideDeviceUseCase() is called twice; each result is its own argument.
        val deviceUseCase = featureComponent.provideDeviceUseCase()
        val secondDeviceUseCase = featureComponent.provideDeviceUseCase()
        // This case's DeviceManager comes from parentComponent.appStore, not component.appStore.
        val deviceManager = parent.appStore.get() as DeviceManager
        val sessionController = featureComponent.provideSessionController()
        val sessionMapper = Mapper(sessionController, 17)
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val deviceInfo = component.createDeviceInfo()
        val settingsUseCase = featureComponent.provideSettingsUseCase()
        val deviceSettingsManager = component.deviceSettingsManager.get() as DeviceSettingsManager
        val extraProvider = moduleComponent.extraProvider.get() as ExtraProvider
        val featureFlags = component.featureFlags.get() as FeatureFlags
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        // SettingsStateHolder is the alias of app.devicesettings2.PolicyManager.
        val settingsStateHolder = component.settingsStateHolder.get() as SettingsStateHolder
        val cloudClient = component.cloudClient.get() as CloudClient
        val savedStateHandle = featureComponent.viewModelStore
        // DashboardViewModel is the alias of app.screens.SettingsViewModel and takes seventeen
        // positional arguments. Several pairs share a type (two device use cases, two Mappers), so
        // a swapped pair compiles and only misbehaves at run time.
        return DashboardViewModel(logger, dfuController, firstMapper, deviceUseCase, secondDeviceUseCase, deviceManager, sessionMapper, navigator, deviceInfo, settingsUseCase, deviceSettingsManager, extraProvider, featureFlags, deviceListProvider, settingsStateHolder, cloudClient,
          savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      19 -> {
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val cloudClient = component.cloudClient.get() as CloudClient
        val savedStateHandle = featureComponent.viewModelStore
        // AboutViewModel is the alias of app.navigation.NavigationViewModel, a different class
        // from the app.navigation2 one that Navigator names.
        return AboutViewModel(navigator, analyticsTracker, cloudClient, savedStateHandle)
      }
      else -> {}
    }
    when (caseId) {
      27 -> {
        val cloudClient = component.cloudClient.get() as CloudClient
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val deviceManager = component.appStore.get() as DeviceManager
        // FeedbackViewModel is the alias of app.support2.HeadsetStatusViewModel.
        return FeedbackViewModel(cloudClient, navigator, deviceManager)
      }
      else -> {}
    }
    when (caseId) {
      11 -> {
        val mapper = Mapper(5)
        val deviceInfo = component.createDeviceInfo()
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        // MainMenuViewModel is the alias of app.settings3.NavigationViewModel. It receives a new
        // Mapper(5) and a new device info on each call.
        return MainMenuViewModel(mapper, deviceInfo, navigator)
      }
      else -> {}
    }
    when (caseId) {
      12 -> {
        val syncScheduler = component.syncScheduler.get() as SyncScheduler
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val deviceManager = component.appStore.get() as DeviceManager
        val deviceInfo = component.createDeviceInfo()
        // AlertCenter is the alias of notifications.NotificationController, taken from
        // moduleComponent.notificationProvider.
        val alertCenter = moduleComponent.notificationProvider.get() as AlertCenter
        // DisplayFormatter (the device support mapper) is used only here.
        val displayFormatter = DisplayFormatter()
        val dependencies = featureComponent.parentComponent
        // CloudRepository is named by its full package because it has no import. It comes from
        // component.kfRepository.
        val releaseNotesRepository = component.kfRepository.get() as app.cloud.repository.CloudRepository
        val cloudClient = component.cloudClient.get() as CloudClient
        val mediaFlags = dependencies.featureFlags.get() as FeatureFlags
        // MediaConfig (the device name formatter) wraps FeatureFlags from parentComponent.
        val mediaConfig = MediaConfig(mediaFlags)
        val quickSettingsRepository = component.quickSettingsRepository.get() as QuickSettingsRepository
        val settingsUseCase = featureComponent.provideSettingsUseCase()
        val deviceSettingsManager = component.deviceSettingsManager.get() as DeviceSettingsManager
        val deviceListProvider = component.featureStore.get() as DeviceListProvider
        val settingsStateHolder = component.settingsStateHolder.get() as SettingsStateHolder
        val sessionController = featureComponent.provideSessionController()
        val sessionMapper = Mapper(sessionController, 17)
        // parentDeviceManager is the parent's registry, separate from the component deviceManager
        // fetched a few lines above. Both reach the view model.
        val parentDeviceManager = dependencies.appStore.get() as DeviceManager
        val extraProvider = moduleComponent.extraProvider.get() as ExtraProvider
        // The view model never reads its catalog, device source and adapter slots: the adapter
        // slot takes the second use case, the device source the parent's device registry.
        val deviceUseCase = featureComponent.provideDeviceUseCase()
        val adapterUseCase = featureComponent.provideDeviceUseCase()
        // largeMapper is built with the integer 12, like case 4's firstMapper.
        val largeMapper = Mapper(12)
        val dfuController = featureComponent.provideDfuController()
        val featureFlags = component.featureFlags.get() as FeatureFlags
        val logger = component.lensLogger.get() as AppLogger
        // DeviceHubViewModel is the alias of app.ui.home.DeviceDetailViewModel and takes
        // twenty-three positional arguments. Component's featureFlags goes near the end, and the
        // parent's flags only reach it inside mediaConfig.
        return DeviceHubViewModel(syncScheduler, navigator, deviceManager, deviceInfo, alertCenter, displayFormatter, releaseNotesRepository, cloudClient, mediaConfig, quickSettingsRepository, settingsUseCase, deviceSettingsManager, deviceListProvider, settingsStateHolder, sessionMapper, parentDeviceManager, extraProvider, deviceUseCase,
          adapterUseCase, largeMapper, dfuController, featureFlags, logger)
      }
      else -> {}
    }
    when (caseId) {
      18 -> {
        val companion = main.MainViewModel.Companion
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val parent = featureComponent.parentComponent
        val dependencies = featureComponent.parentComponent
        // parentTracker, from parentComponent, goes into SessionUseCase, while component's
        // analyticsTracker goes straight to the view model.
        val parentTracker = parent.analyticsTracker.get() as AnalyticsTracker
        val sessionController = featureComponent.provideSessionController()
        val deviceListProvider = parent.featureStore.get() as DeviceListProvider
        val dispatcher = DispatcherModule.getMainDispatcher()
        // SessionUseCase is constructed per call from the parent tracker, a session controller,
        // the parent's device list and the main dispatcher.
        val sessionUseCase = SessionUseCase(parentTracker, sessionController, deviceListProvider, dispatcher)
        val deviceManager = dependencies.appStore.get() as DeviceManager
        // viewSession is a second provideSessionController() call, passed to the view model apart
        // from the one inside SessionUseCase.
        val viewSession = featureComponent.provideSessionController()
        val loginManager = moduleComponent.loginManager.get() as LoginManager
        val remoteConfig = component.remoteConfig.get() as RemoteConfig
        val extraProvider = moduleComponent.extraProvider.get() as ExtraProvider
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val logger = dependencies.lensLogger.get() as AppLogger
        val settingsUseCase = featureComponent.provideSettingsUseCase()
        val deviceSettingsManager = dependencies.deviceSettingsManager.get() as DeviceSettingsManager
        val syncDeviceListProvider = dependencies.featureStore.get() as DeviceListProvider
        val quickSettingsRepository = dependencies.quickSettingsRepository.get() as QuickSettingsRepository
        val appCoroutineScope = dependencies.coroutineScope.get() as CoroutineScope
        val mainDispatcher = DispatcherModule.getMainDispatcher()
        // SettingsSynchronizer is built empty and then filled field by field. Every field below
        // must be assigned before it reaches MainViewModel, and each call creates a new
        // synchronizer.
        val synchronizer = SettingsSynchronizer()
        synchronizer.lensLogger = logger
        synchronizer.settingsUseCase = settingsUseCase
        synchronizer.deviceSettingsManager = deviceSettingsManager
        synchronizer.deviceListProvider = syncDeviceListProvider
        synchronizer.quickSettingsRepository = quickSettingsRepository
        synchronizer.appCoroutineScope = appCoroutineScope
        synchronizer.mainDispatcher = mainDispatcher
        // pendingKeys starts as an empty LinkedHashSet, a set that keeps insertion order and
        // ignores duplicates.
        synchronizer.pendingKeys = LinkedHashSet()
        // Mutex() runs on every build, so each synchronizer receives the mutex that
        // call returns.
        synchronizer.mutex = Mutex()
        // main.MainViewModel is written with its full package because the name MainViewModel in
        // this file is the alias of app.settings3.SettingsViewModel.
        return main.MainViewModel(analyticsTracker, sessionUseCase, deviceManager, viewSession, loginManager, remoteConfig, extraProvider, navigator, synchronizer)
      }
      else -> {}
    }
    when (caseId) {
      25 -> {
        // As in case 17, LoginManager here comes from moduleComponent rather than providerModule.
        val loginManager = moduleComponent.loginManager.get() as LoginManager
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val scope = component.coroutineScope.get() as CoroutineScope
        // SignOutViewModel receives the CoroutineScope from component.
        return SignOutViewModel(loginManager, navigator, scope)
      }
      16 -> {
        val networkMonitor = component.networkMonitor.get() as NetworkMonitor
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val featureFlags = component.featureFlags.get() as FeatureFlags
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val environmentInfo = component.environmentInfo.get() as EnvironmentInfo
        // ConnectivityViewModel is the alias of
        // app.bluetooth.permission.BluetoothPermissionViewModel, and EnvironmentInfo the alias of
        // app.flags.Toggle.
        return ConnectivityViewModel(networkMonitor, navigator, featureFlags, analyticsTracker, environmentInfo)
      }
      else -> {}
    }
    when (caseId) {
      29 -> {
        val analyticsTracker = component.analyticsTracker.get() as AnalyticsTracker
        val featureFlags = component.featureFlags.get() as FeatureFlags
        val deviceManager = component.appStore.get() as DeviceManager
        val cloudClient = component.cloudClient.get() as CloudClient
        val navigator = moduleComponent.navigationProvider.get() as Navigator
        val parent = featureComponent.parentComponent
        val companion = LogsSharer.Companion
        // The context handed to LogsSharer is parentComponent's application, not an activity.
        val context: Context = parent.module.application
        // FeatureFlags is read twice in this case: from component for the view model, and from
        // parentComponent for LogsSharer.
        val clock = parent.clock.get() as Clock
        // publicLogCollector is read twice, once for LogsSharer and once for the view model.
        // Whether these are the same object depends on that provider.
        val logCollector = parent.publicLogCollector.get() as TimestampFormatter
        val sharingFlags = parent.featureFlags.get() as FeatureFlags
        // LogsSharer is constructed per call with the context, the parent's Clock, a DebugLogger
        // (aliased TimestampFormatter) and the parent's FeatureFlags.
        val logsSharer = LogsSharer(context, clock, logCollector, sharingFlags)
        val holderCollector = parent.publicLogCollector.get() as TimestampFormatter
        val holder = holderCollector
        val mapper = Mapper(5)
        // LogsViewModel is the alias of app.support2.SupportViewModel. holder is the second
        // publicLogCollector read, and mapper a new Mapper(5).
        return LogsViewModel(analyticsTracker, featureFlags, deviceManager, cloudClient, navigator, logsSharer, holder, mapper)
      }
      else -> {}
    }
    // Only ids outside 0 through 32 get here, for example 33 or -1. AssertionError(Any) uses the
    // id's string as its message, so the failing id shows in the stack trace.
    throw AssertionError(caseId)
  }
}
