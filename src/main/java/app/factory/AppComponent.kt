/*
 * Serves as the application's object graph: it holds one Provider<Any> per binding index, each
 * made by ProviderFactory from this component and an index. Callers read those providers directly
 * or through the alias properties, cast what get() returns to the type they need, and use the
 * results in injectLensApp, the child-component builders and the create* methods. The create*
 * methods construct a new object on each call from shared providers plus fresh parts. Several of
 * them call createDeviceInfo, so each gets its own ConnectionStore. ServiceContainer and
 * ModuleHolder, the child components, are built with this instance.
 */
package app.factory

import app.factory.ProviderFactory
import logging.LogDispatcher
import logging.LogSink
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import androidx.lifecycle.DeviceNotificationGate
import ao.ApplicationModule
import com.google.common.collect.ImmutableSet
import app.ota.UpdateMapper
import com.jalbebex.miriza.cloud.client.ServerInstance
import dagger.internal.Preconditions
import app.flow.ServiceFactory
import app.network2.PreferenceRepository
import device.TimeClock
import app.util.AssetReader
import cloud.CloudTenantManager
import format.LogConfig as ClockLogger
import format.LogMasker as LogFormatter
import format.DebugLogger as PublicLogCollector
import app.cloud.repository.CloudRepository
import app.cloud.repository.CloudApiClient
import app.cloud.ConnectionStore
import app.cloud.DeviceInfoFetcher
import app.cloud.OnboardConfigFinder
import app.cloud.SyncRepository
import app.config.toConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import iot.ClientFactory
import device.settings.IotClient
import app.calbedor.SessionCommands
import app.dfu3.DfuController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.device.status.HeadsetConnectionEvents
import app.renbevex.DevicePidRegistry
import app.renbevex.RenbeVexInfoProvider
import com.jalbebex.miriza.hubnative.di.LoggerModule
import app.multi.FirmwareReader as MultiDispatcher
import app.auth.AuthStateProvider as DataStore
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver as SettingsSource
import java.time.Clock
import dagger.internal.DoubleCheck
import javax.inject.Provider
import dagger.internal.SingleCheck
import app.factory.ProviderFactory as LazyDelegate
import app.analytics.DataSharingConsentStore
import app.analytics.DeviceEventTracker
import app.analytics.DeviceServiceDependencies
import app.analytics.DfuUpdateTracker
import app.devicesettings2.DeviceSettingsPolicyHub
import app.devicesettings2.PolicyManager
import app.devicesync.DeviceStateSync
import app.sync.LensNotifier as DeviceStateNotifier
import app.bluetooth3.BluetoothPermissionObserver
import app.device.flow.PrefsRepository
import app.lifecycle.ActivityTracker
import app.settings4.AppSettingsLoader
import app.support.DeviceLocationMigration
import app.tornelor.LensNotifier
import com.jalbebex.miriza.LensApp
import devicebinding.DeviceManagerHolder
import com.jalbebex.miriza.LensApp_GeneratedInjector as ApplicationComponent
import crashlytics.handler.CrashlyticsErrorConsumer
import crashlytics.handler.CrashlyticsExceptionHandler
import dagger.Lazy
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

/**
 * Constructed with the module whose context the Bluetooth, connection-store, login and scheduler
 * code reads. Every provider field below is handed this instance while construction is still
 * running, so a provider's get() run before the constructor finishes would see the fields declared
 * after it still null.
 */
public class AppComponent(
  public val module: ApplicationModule,
  public val config: TimeClock
) : ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint, GeneratedComponent {

  /**
   * Refers to this very instance, not a copy, and is set before any provider field is built.
   */
  public val self: AppComponent = this

  // The store's update service, for MainActivity's in-app update and the check once the network is
  // up: the store is not here, so Play's own FakeAppUpdateManager, which offers no update unless a
  // test sets one.
  public val appUpdateManager: AppUpdateManager by lazy { FakeAppUpdateManager(module.context) }

  /**
   * Each scoped field pairs one index with this component, and the index, not the property name,
   * decides what get() yields. The fields are declared out of index order (5, then 7, 9, 8, 6), so
   * find a binding by its number.
   */
  public val getService: Provider<Any> = ProviderFactory.scoped(
    this,
    5
  )

  public val getScoped: Provider<Any> = ProviderFactory.scoped(
    this,
    7
  )

  public val getUniqueId: Provider<Any> = ProviderFactory.scoped(
    this,
    9
  )

  public val getValue: Provider<Any> = ProviderFactory.scoped(
    this,
    8
  )

  public val getActive: Provider<Any> = ProviderFactory.scoped(
    this,
    6
  )

  public val getContext: Provider<Any> = ProviderFactory.scoped(
    this,
    10
  )

  public val getReference: Provider<Any> = ProviderFactory.scoped(
    this,
    4
  )

  public val getBitmap: Provider<Any> = ProviderFactory.scoped(
    this,
    3
  )

  public val getPackage: Provider<Any> = ProviderFactory.scoped(
    this,
    11
  )

  public val getHandler: Provider<Any> = ProviderFactory.scoped(
    this,
    13
  )

  public val getConstant: Provider<Any> = ProviderFactory.scoped(
    this,
    12
  )

  public val getTrimmedKey: Provider<Any> = ProviderFactory.scoped(
    this,
    2
  )

  public val getAttr: Provider<Any> = ProviderFactory.scoped(
    this,
    16
  )

  public val getInput: Provider<Any> = ProviderFactory.scoped(
    this,
    15
  )

  public val getRenderer: Provider<Any> = ProviderFactory.scoped(
    this,
    14
  )

  public val getKey: Provider<Any> = ProviderFactory.scoped(
    this,
    18
  )

  public val getHolder: Provider<Any> = ProviderFactory.scoped(
    this,
    19
  )

  public val getSize: Provider<Any> = ProviderFactory.scoped(
    this,
    17
  )

  public val getSecondary: Provider<Any> = ProviderFactory.scoped(
    this,
    1
  )

  // Caching provider that starts out uninitialized
  public val getData: Provider<Any> = run {
    val delegate = LazyDelegate(this, 25)
    // DoubleCheck.provider calls the delegate at most once, under a lock, and returns that same
    // instance on every later get() from any thread.
    DoubleCheck.provider(delegate)
  }

  public val getTag: Provider<Any> = ProviderFactory.scoped(
    this,
    26
  )

  /**
   * Unlike its neighbours, index 27 is wrapped by SingleCheck.provider rather than
   * ProviderFactory.scoped.
   */
  public val getSection: Provider<Any> = SingleCheck.provider(LazyDelegate(this, 27))

  /**
   * Index 30 is read as batteryRepository and assetsManager, and createAssetLoader casts it to
   * AssetReader, so it must build an AssetReader.
   */
  public val getName: Provider<Any> = ProviderFactory.scoped(
    this,
    30
  )

  public val binding31: Provider<Any> = ProviderFactory.scoped(
    this,
    31
  )

  public val getFile: Provider<Any> = ProviderFactory.scoped(
    this,
    29
  )

  public val getAction: Provider<Any> = ProviderFactory.scoped(
    this,
    28
  )

  public val getFlags: Provider<Any> = ProviderFactory.scoped(
    this,
    24
  )

  public val getValidator: Provider<Any> = ProviderFactory.scoped(
    this,
    23
  )

  public val binding22: Provider<Any> = ProviderFactory.scoped(
    this,
    22
  )

  public val getSectionId: Provider<Any> = ProviderFactory.scoped(
    this,
    33
  )

  public val binding32: Provider<Any> = ProviderFactory.scoped(
    this,
    32
  )

  public val getHeaderId: Provider<Any> = ProviderFactory.scoped(
    this,
    34
  )

  public val getSpanned: Provider<Any> = ProviderFactory.scoped(
    this,
    36
  )

  public val binding35: Provider<Any> = ProviderFactory.scoped(
    this,
    35
  )

  public val getConfig: Provider<Any> = ProviderFactory.scoped(
    this,
    21
  )

  public val getNonRefundable: Provider<Any> = ProviderFactory.scoped(
    this,
    20
  )

  public val getResult: Provider<Any> = ProviderFactory.scoped(
    this,
    0
  )

  public val binding40: Provider<Any> = ProviderFactory.scoped(
    this,
    40
  )

  public val getSource: Provider<Any> = ProviderFactory.scoped(
    this,
    39
  )

  /**
   * Kept as the bare delegate for index 38, typed LazyDelegate rather than Provider<Any>. No
   * DoubleCheck or scoped wrapper sits in front of it, so each get() reaches ProviderFactory
   * directly; navigator returns this object.
   */
  public val getHeader: LazyDelegate = LazyDelegate(
    this,
    38
  )

  public val binding37: Provider<Any> = ProviderFactory.scoped(
    this,
    37
  )

  public val binding41: Provider<Any> = ProviderFactory.scoped(
    this,
    41
  )

  public val getColor: Provider<Any> = ProviderFactory.scoped(
    this,
    43
  )

  public val getImage: Provider<Any> = ProviderFactory.scoped(
    this,
    45
  )

  // Caching provider that starts out uninitialized
  public val getPack: Provider<Any> = run {
    val delegate = LazyDelegate(this, 44)
    // Same wrapping as index 25: the delegate is called at most once, then the cached instance is
    // returned; lazyFlow2 exposes it.
    DoubleCheck.provider(delegate)
  }

  public val getMaterial: Provider<Any> = ProviderFactory.scoped(
    this,
    42
  )

  public val getString: Provider<Any> = ProviderFactory.scoped(
    this,
    49
  )

  public val getText: Provider<Any> = ProviderFactory.scoped(
    this,
    48
  )

  public val getScreen: Provider<Any> = ProviderFactory.scoped(
    this,
    50
  )

  public val getDate: Provider<Any> = ProviderFactory.scoped(
    this,
    47
  )

  public val getWrapper: Provider<Any> = ProviderFactory.scoped(
    this,
    53
  )

  public val getOffset: Provider<Any> = ProviderFactory.scoped(
    this,
    52
  )

  public val getItems: Provider<Any> = ProviderFactory.scoped(
    this,
    51
  )

  public val getYear: Provider<Any> = ProviderFactory.scoped(
    this,
    46
  )

  public val getBundle: Provider<Any> = ProviderFactory.scoped(
    this,
    54
  )

  /**
   * Another bare delegate, for index 55. The crashlyticsDeviceTracker Lazy in injectLensApp calls
   * its get() and casts the result to DeviceServiceDependencies.
   */
  public val getPage: LazyDelegate = LazyDelegate(
    this,
    55
  )

  public val binding56: Provider<Any> = ProviderFactory.scoped(
    this,
    56
  )

  public val binding57: Provider<Any> = ProviderFactory.scoped(
    this,
    57
  )

  public val binding61: Provider<Any> = ProviderFactory.scoped(
    this,
    61
  )

  public val binding60: Provider<Any> = ProviderFactory.scoped(
    this,
    60
  )

  public val binding62: Provider<Any> = ProviderFactory.scoped(
    this,
    62
  )

  public val binding59: Provider<Any> = ProviderFactory.scoped(
    this,
    59
  )

  public val binding63: Provider<Any> = ProviderFactory.scoped(
    this,
    63
  )

  public val binding58: Provider<Any> = ProviderFactory.scoped(
    this,
    58
  )

  public val binding65: Provider<Any> = ProviderFactory.scoped(
    this,
    65
  )

  public val binding64: Provider<Any> = ProviderFactory.scoped(
    this,
    64
  )

  public val binding66: Provider<Any> = ProviderFactory.scoped(
    this,
    66
  )

  public val binding67: Provider<Any> = ProviderFactory.scoped(
    this,
    67
  )

  public val binding68: Provider<Any> = ProviderFactory.scoped(
    this,
    68
  )

  /**
   * Index 69 is the provider that ServiceProvider's login branch casts to the auth state provider;
   * no alias below returns it.
   */
  public val storeProvider: Provider<Any> = ProviderFactory.scoped(
    this,
    69
  )

  public val binding72: Provider<Any> = ProviderFactory.scoped(
    this,
    72
  )

  public val binding73: Provider<Any> = ProviderFactory.scoped(
    this,
    73
  )

  public val binding76: Provider<Any> = ProviderFactory.scoped(
    this,
    76
  )

  public val binding77: Provider<Any> = ProviderFactory.scoped(
    this,
    77
  )

  public val binding75: Provider<Any> = ProviderFactory.scoped(
    this,
    75
  )

  public val binding74: Provider<Any> = ProviderFactory.scoped(
    this,
    74
  )

  public val binding71: Provider<Any> = ProviderFactory.scoped(
    this,
    71
  )

  public val binding70: Provider<Any> = ProviderFactory.scoped(
    this,
    70
  )

  public val binding78: Provider<Any> = ProviderFactory.scoped(
    this,
    78
  )

  public val binding79: Provider<Any> = ProviderFactory.scoped(
    this,
    79
  )

  public val binding81: Provider<Any> = ProviderFactory.scoped(
    this,
    81
  )

  public val binding80: Provider<Any> = ProviderFactory.scoped(
    this,
    80
  )

  public val binding82: Provider<Any> = ProviderFactory.scoped(
    this,
    82
  )

  public val binding84: Provider<Any> = ProviderFactory.scoped(
    this,
    84
  )

  public val binding85: Provider<Any> = ProviderFactory.scoped(
    this,
    85
  )

  public val binding83: Provider<Any> = ProviderFactory.scoped(
    this,
    83
  )

  public val binding86: Provider<Any> = ProviderFactory.scoped(
    this,
    86
  )

  public val binding87: Provider<Any> = ProviderFactory.scoped(
    this,
    87
  )

  public val binding88: Provider<Any> = ProviderFactory.scoped(
    this,
    88
  )

  public val binding89: Provider<Any> = ProviderFactory.scoped(
    this,
    89
  )

  public val binding90: Provider<Any> = ProviderFactory.scoped(
    this,
    90
  )

  public val binding93: Provider<Any> = ProviderFactory.scoped(
    this,
    93
  )

  public val binding92: Provider<Any> = ProviderFactory.scoped(
    this,
    92
  )

  public val binding91: Provider<Any> = ProviderFactory.scoped(
    this,
    91
  )

  // di.ServiceFactory, the view-model provider, reads them under these names (matched the same
  // way, by the view models' constructor parameters).
  public val analyticsTracker get() = getValue
  /**
   * Each alias is a getter with no backing field that returns the very provider object it names.
   * Aliases of one field therefore share its index and its caching.
   */
  public val batteryRepository get() = getName
  public val bluetoothScanner get() = binding70
  public val connectionMonitor get() = getSecondary
  public val coroutineScope get() = getScoped
  public val deviceSettingsManager get() = binding59
  public val environmentInfo get() = binding78
  public val featureFlags get() = getColor
  public val firmwareCatalog get() = binding88
  public val marketingRepository get() = binding87
  /**
   * networkMonitor and cachedSingleton both return the SingleCheck provider of index 27, which
   * injectLensApp casts to BluetoothPermissionObserver. SingleCheck caches the first value without
   * locking, so first calls that race may each run the delegate.
   */
  public val networkMonitor get() = getSection
  public val notificationRepository get() = binding83
  public val preferenceStore get() = binding89
  public val publicLogCollector get() = getConstant
  public val quickSettingsRepository get() = binding91
  public val remoteConfig get() = getDate
  public val settingsStateHolder get() = binding64
  public val stringResolver get() = binding86
  public val syncScheduler get() = binding90
  // ProviderFactory, AppComponent2 and ActivityInjector read the providers above under these
  // names; each is matched to its binding index by the type its readers cast the result to.
  public val appScope get() = getScoped
  public val appStore get() = getNonRefundable
  public val assetsManager get() = getName
  public val cacheStore get() = getUniqueId
  public val cachedSingleton get() = getSection
  public val calbedorClient get() = getValidator
  public val calbedorFlow get() = binding31
  public val clock get() = getHandler
  public val cloudClient get() = binding35
  public val cloudStore get() = getSpanned
  public val consentStore get() = getActive
  /**
   * appScope, coroutineScope, coroutineStore and uqClient all return getScoped (index 7), which
   * createServerSession and the login branch cast to CoroutineScope.
   */
  public val coroutineStore get() = getScoped
  public val dataSource get() = getService
  public val dbStore get() = binding40
  public val deviceManagerHolder get() = getResult
  public val deviceRegistry get() = getAttr
  public val deviceRepository get() = binding32
  public val deviceStatusProvider get() = binding22
  /**
   * dfuManager, riService and remoteConfig all return getDate (index 47), which createScheduler
   * and NotificationController cast to DfuController.
   */
  public val dfuManager get() = getDate
  public val eventBus get() = getAction
  public val featureStore get() = getConfig
  public val fgStore get() = getValue
  public val findMyDeviceControllerStore get() = binding70
  public val hiClient get() = getSecondary
  public val jobStore get() = getSource
  public val kfRepository get() = getRenderer
  public val lazyFlow get() = getData
  public val lazyFlow2 get() = getPack
  public val lensLogger get() = getTrimmedKey
  public val locationStore get() = getFlags
  /**
   * This is the same provider as lensLogger (index 2); the LogDispatcher passed in
   * createAssetLoader, createDeviceInfo and the other builders comes from here.
   */
  public val loggerProvider get() = getTrimmedKey
  public val navigator get() = getHeader
  public val networkClient get() = getReference
  public val pfBridge get() = getFile
  public val pfStore get() = getSize
  public val preferenceRepositoryStore get() = getValue
  /**
   * featureFlags, resourceProvider and storeT are all getColor, index 43.
   */
  public val resourceProvider get() = getColor
  public val riService get() = getDate
  public val rootStore get() = getResult
  public val sessionManager get() = getContext
  public val settingDefinitionsProvider get() = binding60
  public val settingsStore get() = getKey
  public val settingsUiLoader get() = binding82
  /**
   * settingsUseCase, deviceSettingsManager and storeM0 are one provider, index 59, so a change to
   * its binding reaches all three.
   */
  public val settingsUseCase get() = binding59
  public val sharedPrefs get() = getTag
  public val storeA0 get() = binding74
  public val storeB0 get() = getWrapper
  public val storeB0x get() = binding71
  public val storeC0 get() = getOffset
  public val storeD0 get() = getItems
  public val storeF0 get() = binding81
  public val storeI0 get() = binding84
  public val storeJ0 get() = binding61
  public val storeJ0x get() = binding85
  public val storeK0 get() = binding60
  public val storeL0 get() = binding62
  public val storeM0 get() = binding59
  public val storeN0 get() = binding63
  public val storeP0 get() = binding65
  public val storeQ0x get() = binding93
  public val storeR0x get() = binding92
  public val storeT get() = getColor
  public val storeU get() = getImage
  public val storeV0 get() = binding72
  public val storeW get() = getMaterial
  public val storeW0 get() = binding73
  public val storeX get() = getString
  public val storeX0 get() = binding76
  public val storeY get() = getText
  public val storeY0 get() = binding77
  public val storeZ get() = getScreen
  public val storeZ0 get() = binding75
  public val telemetryStore get() = getHeaderId
  public val toggleStore get() = binding78
  public val tokenStore get() = getSectionId
  public val translationsProvider get() = binding80
  public val uqClient get() = getScoped
  public val xfStore get() = getInput
  public val yfStore get() = getHolder

  /**
   * LensApp's fields, each from the binding that builds its type (ProviderFactory's case in
   * brackets); a Lazy field resolves its binding on the first get().
   */
  override fun injectLensApp(lensApp: LensApp) {
    // A field wrapped in Lazy leaves its provider untouched until first read. The lambda holds no
    // cache of its own, so each get() calls the provider again, and any single instance comes from
    // that provider. The unwrapped fields are built right here, in the order written.
    lensApp.hubNative = Lazy { getResult.get() as DeviceManagerHolder } // 0: the older graph's HubNative (its cloud and device managers)
    lensApp.activityTracker = Lazy { getBundle.get() as ActivityTracker } // 54
    lensApp.dataMigrationHelper = binding37.get() as DeviceLocationMigration // 37
    // Each as cast throws ClassCastException when its index builds another type, so every binding
    // read here must keep producing the type named in its cast.
    lensApp.appSettings = getValue.get() as PreferenceRepository // 8
    lensApp.androidFrameworkUncaughtExceptionHandler = binding41.get() as CrashlyticsExceptionHandler // 41
    lensApp.torneLorManager = getMaterial.get() as LensNotifier // 42
    lensApp.ioDispatcher = Dispatchers.IO // the IO pool
    // createDeviceInfo builds a fresh ConnectionStore, a separate object from the ones that
    // createServerSession and the login branch each make.
    lensApp.networkClientHolder = createDeviceInfo() // the network state the start job collects
    lensApp.prefsRepository = Lazy { getUniqueId.get() as PrefsRepository } // 9
    lensApp.bluetoothPermissionObserver = Lazy { getSection.get() as BluetoothPermissionObserver } // 27
    lensApp.rxErrorHandler = binding67.get() as CrashlyticsErrorConsumer // 67
    // The seven that only LensAppCollector reads, each by the type it casts the value to.
    lensApp.deviceStateNotifier = Lazy { getYear.get() as DeviceStateNotifier } // 46
    lensApp.crashlyticsDeviceTracker = Lazy { getPage.get() as DeviceServiceDependencies } // 55
    lensApp.dfuAnalyticsTracker = Lazy { binding56.get() as DfuUpdateTracker } // 56
    lensApp.deviceListAnalyticsTracker = Lazy { binding57.get() as DeviceEventTracker } // 57
    lensApp.zooTracker = Lazy { binding58.get() as DeviceSettingsPolicyHub } // 58
    lensApp.policyManager = Lazy { binding64.get() as PolicyManager } // 64
    lensApp.iotDevicePublisher = Lazy { binding66.get() as DeviceStateSync } // 66
    lensApp.preferenceWatcher = getActive.get() as DataSharingConsentStore // 6: its consent flow starts watching the preferences
    lensApp.appSettingsLoader = binding68.get() as AppSettingsLoader // 68
  }

  // Hilt's ActivityRetainedComponentManager builds each activity's retained component here; no
  // binding reads the holder.
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
    object : ActivityRetainedComponentBuilder {
      // Returns the builder itself, so the holder is dropped, and the chained build() behaves the
      // same whether or not this was called.
      override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder) = this

      // Each build() makes a new ServiceContainer over this component. Nothing is cached here, so
      // two retained components are always two distinct containers.
      override fun build(): ActivityRetainedComponent = ServiceContainer(this@AppComponent)
    }

  /**
   * Services follow the same shape: each build() gives a new ModuleHolder over this component, and
   * the service passed in is ignored.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
    object : ServiceComponentBuilder {
      override fun service(service: android.app.Service) = this

      override fun build(): ServiceComponent = ModuleHolder(this@AppComponent)
    }

  /**
   * Builds a new onboarding config finder on every call. Only the AssetReader and the logger come
   * from shared providers.
   */
  public fun createAssetLoader(): OnboardConfigFinder {
    return OnboardConfigFinder(getName.get() as AssetReader, getTrimmedKey.get() as LogDispatcher)
  }

  /**
   * Looks the manager up by the platform's Bluetooth service name on every call and returns its
   * adapter. Nothing is cached and no provider is involved.
   */
  public fun bluetoothAdapter(): BluetoothAdapter {
    return (module.context.getSystemService("bluetooth") as BluetoothManager).adapter
  }

  /**
   * Builds a new registry on each call; only the LogDispatcher (index 2) is shared.
   */
  public fun createStatusRequest(): DevicePidRegistry {
    // DeviceListProviderImpl's pid registrar (registerHeadset and the charge case and stand forms),
    // not the charge-case reader createDeviceRepository builds.
    return DevicePidRegistry(getTrimmedKey.get() as LogDispatcher)
  }

  /**
   * Reads provider 23 twice, once for the MultiDispatcher and once for the RenbeVexInfoProvider
   * built inline, so each receives whatever that provider returns on its call. The inner provider
   * is new every time.
   */
  public fun createAuthStore(): MultiDispatcher {
    return MultiDispatcher(getValidator.get() as
        SessionCommands, RenbeVexInfoProvider(getValidator.get() as SessionCommands, getTrimmedKey.get() as LogDispatcher))
  }

  /**
   * The cloud API client; it signs each request with the token of the auth state (binding 15).
   */
  public fun createAuthRequest(): CloudApiClient {
    // Builds a new client on each call; only the auth state from index 15 is shared, cast to the
    // DataStore alias.
    return CloudApiClient(getInput.get() as DataStore)
  }

  /**
   * Arguments go to CloudTenantManager positionally in this order: logger 2, cloud repository 14,
   * IotClient 17, auth state 15, the server instance, a fresh ConnectionStore, preferences 8 and
   * scope 7.
   */
  public fun createServerSession(): CloudTenantManager {
    val lensLogger = getTrimmedKey.get() as LogDispatcher
    val cloudRepository = getRenderer.get() as CloudRepository
    val iotClient = getSize.get() as IotClient
    val dataStore = getInput.get() as DataStore
    val instance = ServerInstance.PRODUCTION
    // checkNotNullFromProvides throws NullPointerException on null, but an enum constant is never
    // null, so here the check always passes.
    Preconditions.checkNotNullFromProvides(instance)
    return CloudTenantManager(lensLogger, cloudRepository, iotClient,
        dataStore, instance,
        createDeviceInfo(), getValue.get() as PreferenceRepository, getScoped.get() as CoroutineScope)
  }

  /**
   * Binding 47 must yield a DfuController. Its state is read once, when the gate is built, and
   * handed over together with the main dispatcher from ServiceFactory.
   */
  public fun createScheduler(): DeviceNotificationGate {
    // The gate reads the app's context and the DFU controller's states.
    return DeviceNotificationGate(getValue.get() as PreferenceRepository, getHolder.get() as SettingsSource,
        module.context, (getDate.get() as DfuController).state, ServiceFactory.getMainDispatcher())
  }

  /**
   * Each call makes its own ConnectionStore, over the same context and logger. injectLensApp,
   * createServerSession and ServiceProvider's login branch therefore each hold a separate one.
   */
  public fun createDeviceInfo(): ConnectionStore {
    return ConnectionStore(module.context, getTrimmedKey.get() as LogDispatcher)
  }

  public fun createSyncRepository(): SyncRepository {
    // The device list's categories repository: the same hardware-id reader as its devices
    // repository, built anew on each call.
    return createCalbedorClient()
  }

  /**
   * Plain delegation, so this too returns a new fetcher on each call.
   */
  public fun createStatusRepository(): DeviceInfoFetcher {
    return createDeviceRepository()
  }

  /** The headsets added and removed at the client (DeviceStatusMapper's added/removed-devices role). */
  public fun createFirmwareRepository(): HeadsetConnectionEvents {
    // Builds a new instance on each call, over the session commands of index 23.
    return HeadsetConnectionEvents(getValidator.get() as SessionCommands)
  }

  /** The device list's fetcher over the headset client (cloud's form takes no charge-case reader). */
  public fun createDeviceRepository(): DeviceInfoFetcher {
    // Like createAuthStore, this builds its own RenbeVexInfoProvider and reads index 23 and index
    // 2 twice each.
    return DeviceInfoFetcher(getTrimmedKey.get() as LogDispatcher, getValidator.get() as
        SessionCommands, RenbeVexInfoProvider(getValidator.get() as SessionCommands, getTrimmedKey.get() as LogDispatcher))
  }

  /**
   * Builds through the no-argument constructor and then sets both fields. Callers receive the
   * repository only after both are assigned, and createSyncRepository returns exactly this result.
   */
  public fun createCalbedorClient(): SyncRepository {
    val calbedorClient = getValidator.get() as SessionCommands
    val lensLogger = getTrimmedKey.get() as LogDispatcher
    val repository = SyncRepository()
    repository.calbedorClient = calbedorClient
    repository.lensLogger = lensLogger
    return repository
  }

  /** IotClient's hub connection maker (DelegatingHandler's logger role, built in iot.ClientFactory). */
  public fun createLogSender(): ClientFactory {
    // Index 10 must yield a Boolean, which is passed with an empty array to
    // LoggerModule.provideLensLogger. The configuration always comes from
    // ServerInstance.PRODUCTION, and a new InstanceProvider is made on each call.
    return ClientFactory(LoggerModule.provideLensLogger(arrayOf(), getContext.get() as Boolean), ServerInstance.PRODUCTION.toConfiguration(), InstanceProvider())
  }

  public fun createClockLogger(): ClockLogger {
    // Index 13, also exposed as clock, must yield a java.time.Clock; the formatter is new on each
    // call.
    val clock = getHandler.get() as Clock
    val formatter = LogFormatter()
    // The default dispatcher is checked by Preconditions.checkNotNullFromProvides before being passed on, in the
    // same pattern ServiceProvider uses.
    val dispatcher = Dispatchers.Default
    Preconditions.checkNotNullFromProvides(dispatcher)
    return ClockLogger(clock, formatter, dispatcher)
  }

  public fun createLoggers(): ImmutableSet<LogSink> {
    // Guava's ImmutableSet.of keeps insertion order and only the first of any duplicates, and it
    // throws NullPointerException on a null element. If two of these providers (indices 3, 11 and
    // 12) return one instance, the set holds two sinks, not three.
    return ImmutableSet.of(getBitmap.get() as LogSink, getPackage.get() as LogSink,
        getConstant.get() as PublicLogCollector)
  }

}
