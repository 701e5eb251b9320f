/*
 * Builds the application's objects on demand: get() switches on the integer case index and
 * constructs one object, pulling each dependency from the AppComponent's providers and casting it
 * to the type its constructor needs. A case that reads another provider runs that provider's
 * get(), so building one object can first build a chain of others. A wrong type fails with
 * ClassCastException at that moment, not at compile time. Some cases build nothing and return an
 * object another provider already holds. The companion's scoped wrapper makes a factory build once
 * and keep its object.
 */
package app.factory

import location.LocationSource
import location.LocationTracker
import logging.LogDispatcher
import android.bluetooth.BluetoothManager
import androidx.lifecycle.TransportRegistrar
import app.bluetooth.BluetoothManagerHolder
import app.bluetooth.HeadsetAudioRouter
import com.google.common.collect.ImmutableSet
import app.image.LocalizedStrings
import app.ota.UpdateContext
import app.ota.UpdateMapper
import app.ota.UpdateStorage
import app.database.DeviceLocationRepository
import app.tornelor.LensNotifier
import app.tornelor.NotificationConfig
import app.tornelor.NotificationFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.cloudmanager.CONFIG_JSON_PROD
import com.jalbebex.miriza.hubnative.di.CloudManagerModule
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.findmydevice.store.DeviceLocationDatabase
import com.jalbebex.miriza.notification.devicestate.persistence.DeviceStateNotificationDb
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.polydevicequicksettings.storage.db.QuickSettingsDb
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import com.jalbebex.miriza.ui.MainActivity
import dagger.internal.Preconditions
import app.flow.ServiceFactory
import app.persistence.DatabaseHolder
import app.sync.SyncCoordinator
import app.sync.LensNotifier as SyncLensNotifier
import com.google.firebase.Firebase
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.analytics.DeviceEventTracker
import app.analytics.DeviceServiceDependencies
import app.analytics.DfuUpdateTracker
import app.flags.Toggle
import app.bluetooth2.BluetoothReceiver
import app.bluetooth2.BluetoothReceiverRegistrar
import app.lifecycle.ActivityTracker
import com.google.firebase.analytics.analytics
import app.network2.PreferenceRepository
import app.logging.CrashlyticsLogger
import app.device.DeviceStateRepository
import app.device.EqualizerRepository
import app.device.FitTestRepository
import app.device.SettingsRepository
import settings.SettingsUiLoader
import app.assets.AssetJsonLoader
import app.device.flow.PrefsRepository
import app.util.AssetReader
import app.notify.DeviceStateManager
import app.settings2.SettingsTranslator
import app.support.DeviceLocationMigration
import app.support.LocaleTags
import app.support.ResourceHolder
import device.TimeClock
import app.settings2.DeviceLocale
import app.bluetooth3.BluetoothStateProvider as SharedPrefsWrapper
import cloud.CloudTenantManager
import headset.findmydevice.FmdDeviceMapper
import app.bluetooth3.BluetoothPermissionObserver
import app.bluetooth3.BluetoothStateProvider
import java.time.Clock
import java.util.LinkedList
import crashlytics.handler.CrashlyticsErrorConsumer
import crashlytics.handler.CrashlyticsExceptionHandler
import app.renbevex.RenbeVexInfoProvider
import devicelist.DeviceRegistry
import k1.DfuCoordinator
import app.cloud.repository.CloudRepository
import app.notification.device.DeviceChargingNotifier
import app.notification.device.DeviceNotificationCoordinator
import app.notification.device.DeviceNotificationService as DeviceNotifier
import app.notification.device.DeviceUpdateNotifier
import app.notification.device.DfuNotificationManager
import app.notification.device.DfuNotificationStarter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ma.BarsControllerHolder
import app.cloud.EarbudsInfoProvider
import app.cloud.ConnectionStore
import androidx.room.Room
import app.devicesettings2.DeviceSettingsManifest
import equalizer.EqualizerManager
import rawcommand.rawCommands
import app.devicesettings2.SettingsApplier
import rawcommand.RawCommandRegistry
import app.auth.util.ServiceWrapper
import app.bluetooth4.BluetoothDevicesObserver
import devicebinding.DeviceManagerHolder
import cloud.CloudManager
import app.config.SettingPolicyEntries
import device.settings.IotClient
import app.calbedor.CommandSource
import app.calbedor.DsdkCalbedorClient
import app.calbedor.SessionCommands
import app.persistence2.DbHolder
import app.persistence2.DeviceRepository
import app.persistence2.PolicyRepository
import app.dfu3.DfuController
import notifications.NotificationsManager as ContextHelper
import app.settings4.AppSettingsLoader
import tj.QuickSettingsRepository as LoadingQuickSettingsRepository
import app.devicesync.DeviceStateSync
import app.usage.QuickSettingsDao as QuickSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import device.mapper.DeviceInfoMapper
import app.device.status.DeviceListProviderImpl
import app.device.status.HeadsetUpdateOffer
import firmware.update.DfuUpdateTracker as FirmwareDfuUpdateTracker
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.DeviceSettingsLoader
import app.devicesettings2.DeviceSettingsPolicyHub
import app.devicesettings2.DeviceSettingsSync
import app.devicesettings2.ExecutorManager
import app.devicesettings2.PolicyManager
import app.devicesettings2.RulesCache
import app.devicesettings2.SettingsUseCase
import app.multi.FirmwareReader as MultiDispatcher
import app.auth.AuthStateProvider as AuthContainer
import dagger.internal.DoubleCheck
import javax.inject.Provider
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver as LifecycleTracker
import devicestatus.BatteryStatusSource
import devicestatus.CapabilitiesStatusSource
import devicestatus.ComponentStatusSource
import devicestatus.DeviceSettingsStatusSource
import devicestatus.DeviceStatusProvider
import devicestatus.EncryptionStatusSource
import devicestatus.VersionStatusSource
import app.playback.FindMyDeviceController
import app.playback.LocationStoreHolder
import app.playback.ToneController

class ProviderFactory(
    @JvmField val component: AppComponent,
    @JvmField val caseIndex: Int
) : Provider<Any> {

    // CommandResults' users reach the component under this name.
    val appComponent: AppComponent get() = component

    /**
     * Each call runs the chosen branch again and returns a fresh object, unless the branch hands
     * back one held elsewhere; caching comes only from the scoped wrapper. Every "as" cast is
     * checked at run time. An index with no branch, anything outside 0 to 93, throws
     * AssertionError carrying that index.
     */
    override fun get(): Any = when (caseIndex) {
            // Both the tenant manager and the device registry are fetched at build time, not
            // lazily, so their providers run before the holder exists.
            0 -> DeviceManagerHolder(
                component.hiClient.get() as CloudTenantManager,
                component.appStore.get() as DeviceRegistry
            )
            // Delegates entirely to the component; nothing is built or checked here.
            1 -> component.createServerSession()
            // The logger is built over whatever set of loggers the component creates on this call.
            2 -> ServiceFactory.createLensLogger(component.createLoggers())
            3 -> {
                // Case 3 builds nothing. It takes the CrashlyticsLogger from networkClient, passes
                // it to the ServiceFactory check and returns that same object.
                val crashlyticsLogger = component.networkClient.get() as CrashlyticsLogger
                ServiceFactory.requireCrashlyticsLogger(crashlyticsLogger)
                crashlyticsLogger
            }
            // The last argument is a Boolean read from sessionManager, so that provider must yield
            // a non-null Boolean or the cast throws.
            4 -> CrashlyticsLogger(
                component.dataSource.get() as FirebaseCrashlytics,
                component.consentStore.get() as DataSharingConsentStore,
                component.fgStore.get() as PreferenceRepository,
                ServiceFactory.getMainDispatcher(),
                component.uqClient.get() as CoroutineScope,
                component.sessionManager.get() as Boolean
            )
            5 -> ServiceFactory.getCrashlytics()
            6 -> DataSharingConsentStore(
                component.fgStore.get() as PreferenceRepository,
                component.uqClient.get() as CoroutineScope
            )
            7 -> ServiceFactory.createCoroutineScope(ServiceFactory.getIoDispatcher())
            // PreferenceRepository sits on top of a PrefsRepository and also takes the main
            // dispatcher and the scope from uqClient.
            8 -> PreferenceRepository(
                component.cacheStore.get() as PrefsRepository,
                ServiceFactory.getMainDispatcher(),
                component.uqClient.get() as CoroutineScope
            )
            // Built over the application context from component.module, with the main dispatcher
            // and the uqClient scope.
            9 -> PrefsRepository(
                component.module.context,
                ServiceFactory.getMainDispatcher(),
                component.uqClient.get() as CoroutineScope
            )
            // A constant Boolean binding holding a boxed false. A reader that casts a provider's
            // value to Boolean gets false here, never null.
            10 -> false
            // The toggle state receives the sessionManager Boolean as a value at build time. A
            // later change in what that provider returns is not seen by an object already built.
            11 -> ServiceFactory.createToggleState(component.sessionManager.get() as Boolean)
            12 -> {
                // The clock is fetched before createClockLogger runs, so if both would fail, the
                // clock's failure surfaces first.
                val clock = component.clock.get() as Clock
                ServiceFactory.createTimeTracker(component.createClockLogger(), clock)
            }
            13 -> ServiceFactory.getSystemClock()
            // The server client gets the production server constant and a newly constructed
            // SettingPolicyEntries on every build, so those entries are not shared with any other
            // case.
            14 -> ServiceFactory.createServerClient(
                component.lensLogger.get() as LogDispatcher,
                ServiceFactory.productionServer,
                component.createAuthRequest(),
                SettingPolicyEntries()
            )
            15 -> {
                // Same shape as case 3: the AuthContainer from deviceRegistry goes through the
                // ServiceFactory check and is returned unchanged. Case 69 returns the same
                // provider's value without this check.
                val authContainer = component.deviceRegistry.get() as AuthContainer
                ServiceFactory.requireAuthContainer(authContainer)
                authContainer
            }
            // A new AuthContainer whose only dependency is the scope from uqClient.
            16 -> AuthContainer(
                component.uqClient.get() as CoroutineScope
            )
            // Two separate CloudManager instances are passed, one per parameter, so the lifecycle
            // sync never receives a single shared manager for both.
            17 -> ServiceFactory.createLifecycleSync(
                component.lensLogger.get() as LogDispatcher,
                component.settingsStore.get() as PhoneData,
                component.createLogSender(),
                CloudManager(),
                CloudManager(),
                component.uqClient.get() as CoroutineScope,
                component.yfStore.get() as LifecycleTracker
            )
            18 -> ServiceFactory.getPhoneData()
            19 -> {
                val context = component.module.context
                val lifecycleRegistry = ServiceFactory.getLifecycleRegistry()
                val appScope = Dispatchers.Main
                // Dispatchers.Main is checked before LifecycleTracker is built, so a missing
                // scope fails in this branch.
                Preconditions.checkNotNullFromProvides(appScope)
                LifecycleTracker(context, lifecycleRegistry, appScope)
            }
            // Combines the DeviceListProviderImpl, fresh device info from createDeviceInfo and the
            // shared scope into the device list use case.
            20 -> ServiceFactory.createDeviceListUseCase(
                component.featureStore.get() as DeviceListProviderImpl,
                component.createDeviceInfo(),
                component.uqClient.get() as CoroutineScope
            )
            21 -> {
                // Case 21 reads lensLogger and calbedorClient twice each. With scoped providers
                // both reads give the same object, and the second pair feeds only the
                // EarbudsInfoProvider.
                val logDispatcher = component.lensLogger.get() as LogDispatcher
                val deviceStatusProvider = component.deviceStatusProvider.get() as DeviceStatusProvider
                val sessionCommands = component.calbedorClient.get() as SessionCommands
                val deviceRepository = component.deviceRepository.get() as DeviceRepository
                val calbedorClient = component.calbedorClient.get() as SessionCommands
                val clientLogger = component.lensLogger.get() as LogDispatcher
                // The earbuds reader over the session commands and the logger (the merged CloudClient's role).
                val cloudClient = EarbudsInfoProvider(calbedorClient, clientLogger)
                // Each create* call on the component below runs at build time, in this order,
                // before createDeviceManager is reached.
                val statusRequest = component.createStatusRequest()
                val productInfoProvider = component.telemetryStore.get() as ProductInfoProvider
                val deviceRepositoryFetcher = component.createDeviceRepository()
                val firmwareRepository = component.createFirmwareRepository()
                val statusRepository = component.createStatusRepository()
                val syncRepository = component.createSyncRepository()
                val calbedorRepository = component.createCalbedorClient()
                val dispatcher = ServiceFactory.getMainDispatcher()
                // The arguments are passed in a different order from the one they were read in.
                // This order must match createDeviceManager's parameter list.
                ServiceFactory.createDeviceManager(
                    logDispatcher,
                    productInfoProvider,
                    component.cloudClient.get() as AnalyticsEventLogger,
                    statusRequest,
                    cloudClient,
                    syncRepository,
                    calbedorRepository,
                    deviceRepositoryFetcher,
                    statusRepository,
                    sessionCommands,
                    deviceRepository,
                    dispatcher,
                    firmwareRepository,
                    deviceStatusProvider,
                    // The update offered for each headset, from the cloud of the update files.
                    (component.storeY.get() as UpdateContext).let { HeadsetUpdateOffer(it.cloud, it.mapper) }
                )
            }
            22 -> {
                // The six headset reads status split out of the merged argument classes, each over
                // the headset client.
                val logDispatcher = component.lensLogger.get() as LogDispatcher
                // One client instance is shared by all six status sources, so every read they
                // issue goes through the same session commands.
                val client = component.calbedorClient.get() as SessionCommands
                // The six sources follow DeviceStatusProvider's parameter order: encryption,
                // settings, battery, capabilities, version, component.
                DeviceStatusProvider(
                    logDispatcher,
                    EncryptionStatusSource(client),
                    DeviceSettingsStatusSource(client),
                    BatteryStatusSource(client),
                    CapabilitiesStatusSource(client),
                    VersionStatusSource(client),
                    ComponentStatusSource(client)
                )
            }
            23 -> {
                // Case 23 builds nothing. The locationStore provider's object is returned as a
                // DsdkCalbedorClient, and the cast throws if that provider holds another type.
                val client = component.locationStore.get() as DsdkCalbedorClient
                // The client computes its Bluetooth readiness itself.
                client
            }
            24 -> {
                val logDispatcher = component.lensLogger.get() as LogDispatcher
                val adapter = component.bluetoothAdapter()
                val context = component.module.context
                val observerLogger = component.lensLogger.get() as LogDispatcher
                // Dispatchers.Default is null-checked and then handed to the devices observer as
                // its coroutine context.
                val contextProvider = Dispatchers.Default
                Preconditions.checkNotNullFromProvides(contextProvider)
                val devicesObserver = BluetoothDevicesObserver(adapter, context, observerLogger, contextProvider)
                // A new TransportRegistrar, with its own logger read, is built on each run of this
                // case.
                val executorProvider = TransportRegistrar(component.lensLogger.get() as LogDispatcher)
                // CommandResults objects are built around a ProviderFactory (see case 25), so what
                // this client receives can reach back into the same component.
                val commandResults = component.lazyFlow.get() as CommandResults
                // The raw command registry is built over a fresh rawCommands() result each time
                // this case runs.
                val variantHolder = RawCommandRegistry(rawCommands())
                val sharedPrefs = component.sharedPrefs.get() as SharedPrefsWrapper
                val permissionObserver = component.cachedSingleton.get() as BluetoothPermissionObserver
                val configHolder = component.eventBus.get() as ConfigHolder
                // The bars controller holder starts from the config holder's source and a new,
                // empty LinkedList, so no entries carry over between builds.
                val assetResolver = BarsControllerHolder(configHolder.source, LinkedList())
                val appScope = Dispatchers.Main
                Preconditions.checkNotNullFromProvides(appScope)
                // Argument order must match the DsdkCalbedorClient constructor. The second
                // logger fetched above went to the devices observer, and only logDispatcher is
                // passed here.
                DsdkCalbedorClient(
                    logDispatcher,
                    devicesObserver,
                    executorProvider,
                    commandResults,
                    variantHolder,
                    sharedPrefs,
                    permissionObserver,
                    assetResolver,
                    appScope,
                    ServiceFactory.getMainDispatcher(),
                    configHolder
                )
            }
            // Passes this factory itself. The CommandResults then keeps the factory, its caseIndex
            // and, through appComponent, the whole component reachable.
            25 -> CommandResults(this)
            26 -> BluetoothStateProvider(
                component.lensLogger.get() as LogDispatcher,
                component.bluetoothAdapter(),
                component.module.context
            )
            27 -> BluetoothPermissionObserver(
                component.module.context,
                component.uqClient.get() as CoroutineScope,
                component.lensLogger.get() as LogDispatcher
            )
            28 -> {
                // The logger value is read and discarded. The call still makes that provider run
                // before ConfigHolder is built.
                component.lensLogger.get() as LogDispatcher
                ConfigHolder(component.pfBridge.get() as AssetJsonLoader)
            }
            // The JSON loader reads asset files through AssetReader and parses them with the Gson
            // from calbedorFlow.
            29 -> AssetJsonLoader(
                component.assetsManager.get() as AssetReader,
                component.calbedorFlow.get() as Gson
            )
            30 -> AssetReader(
                component.module.context
            )
            // A Gson with default settings and no registered type adapters.
            31 -> Gson()
            // The Db is not touched while the repository is built. The lambda runs on each
            // Lazy.get(), fetching the Db and calling deviceDao() again every time, because a
            // plain lambda keeps no result.
            32 -> DeviceRepository(
                component.lensLogger.get() as LogDispatcher,
                dagger.Lazy { (component.tokenStore.get() as Db).deviceDao() }
            )
            33 -> {
                // Double-checked build. The first null test skips the lock once a database exists.
                // The second test, inside synchronized on DbHolder.INSTANCE, stops two threads
                // that both saw null from building two databases. The winner stores its result in
                // DbHolder.database before releasing the lock.
                val context = component.module.context
                val lock = DbHolder.INSTANCE
                DbHolder.database ?: synchronized(lock) {
                    DbHolder.database ?: DbHolder.build(context).also { DbHolder.database = it }
                }
            }
            34 -> ProductInfoProvider(
                component.lensLogger.get() as LogDispatcher,
                component.pfBridge.get() as AssetJsonLoader
            )
            // Passes the tenant manager's environmentState rather than the manager itself, plus
            // the consent store, the logger and the shared scope.
            35 -> AnalyticsEventLogger(
                component.cloudStore.get() as FirebaseAnalytics,
                (component.hiClient.get() as CloudTenantManager).environmentState,
                component.lensLogger.get() as LogDispatcher,
                component.consentStore.get() as DataSharingConsentStore,
                component.uqClient.get() as CoroutineScope
            )
            // Firebase's own analytics accessor: one FirebaseAnalytics for the default app, built
            // under the library's lock on first use.
            36 -> Firebase.analytics
            // DoubleCheck.lazy defers the tokenStore and navigator providers until the migration
            // first reads them, and returns the same object on later reads. Constructing the
            // migration therefore runs neither provider.
            37 -> DeviceLocationMigration(
                DoubleCheck.lazy(component.tokenStore),
                DoubleCheck.lazy(component.navigator),
                ServiceFactory.getMainDispatcher(),
                component.uqClient.get() as CoroutineScope,
                component.module.context
            )
            38 -> LocationStoreHolder(
                component.jobStore.get() as DeviceLocationRepository
            )
            39 -> DeviceLocationRepository(
                component.dbStore.get() as DatabaseHolder,
                ServiceFactory.getMainDispatcher()
            )
            40 -> {
                // Same double-checked pattern as case 33, here guarding
                // DeviceLocationDatabase.instance with DeviceLocationDatabase.lock. Room builds
                // the database under the file name "deviceLocationDatabase".
                val context = component.module.context
                val lock = DeviceLocationDatabase.lock
                val database = DeviceLocationDatabase.instance ?: synchronized(lock) {
                    DeviceLocationDatabase.instance ?: Room.databaseBuilder(
                        context,
                        DeviceLocationDatabase::class.java,
                        "deviceLocationDatabase"
                    ).build().also { DeviceLocationDatabase.instance = it }
                }
                // The case returns the DAO, not the database. The database stays reachable only
                // through DeviceLocationDatabase.instance.
                val dao = database.deviceLocationDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao
            }
            // The handler receives whichever default uncaught-exception handler is installed when
            // this case runs. If this handler has already been made the default, a later build
            // would receive itself.
            41 -> CrashlyticsExceptionHandler(
                Thread.getDefaultUncaughtExceptionHandler(),
                component.networkClient.get() as CrashlyticsLogger
            )
            42 -> LensNotifier(
                component.module.context,
                component.storeT.get() as LocalizedStrings,
                component.lensLogger.get() as LogDispatcher,
                component.lazyFlow2.get() as NotificationFactory
            )
            43 -> LocalizedStrings(
                component.module.context
            )
            // A new NotificationConfig is created here over the PrefsRepository and the main
            // dispatcher. The String from storeU is passed as given.
            44 -> NotificationFactory(
                component.storeT.get() as LocalizedStrings,
                component.storeU.get() as String,
                NotificationConfig(
                    component.cacheStore.get() as PrefsRepository,
                    ServiceFactory.getMainDispatcher()
                )
            )
            // The notifications' receiving component (TorneLor's ComponentName class name): the
            // qualified name, null only for anonymous or local classes.
            45 -> requireNotNull(MainActivity::class.qualifiedName)
            46 -> {
                // Case 46 reads storeW and lazyFlow2 once per notifier; with scoped providers
                // every LensNotifier and NotificationFactory is the same object. createScheduler()
                // runs six times, once for each notifier in the set.
                val lensNotifier = component.storeW.get() as LensNotifier
                val lifecycleTracker = component.yfStore.get() as LifecycleTracker
                // The charging notifier, the update notifier and the state coordinator all take
                // the SyncCoordinator from storeD0 as their fifth argument.
                val chargingNotifier = DeviceChargingNotifier(
                    component.storeW.get() as LensNotifier,
                    component.lazyFlow2.get() as NotificationFactory,
                    component.createScheduler(),
                    component.storeD0.get() as SyncCoordinator,
                    ServiceFactory.getMainDispatcher()
                )
                val updateNotifier = DeviceUpdateNotifier(
                    component.yfStore.get() as LifecycleTracker,
                    component.storeW.get() as LensNotifier,
                    component.lazyFlow2.get() as NotificationFactory,
                    component.createScheduler(),
                    component.storeD0.get() as SyncCoordinator,
                    ServiceFactory.getMainDispatcher()
                )
                val stateCoordinator = DeviceNotificationCoordinator(
                    component.storeC0.get() as DeviceStateManager,
                    component.storeW.get() as LensNotifier,
                    component.lazyFlow2.get() as NotificationFactory,
                    component.createScheduler(),
                    component.storeD0.get() as SyncCoordinator,
                    ServiceFactory.getMainDispatcher()
                )
                val dfuLensNotifier = component.storeW.get() as LensNotifier
                val dfuNotificationFactory = component.lazyFlow2.get() as NotificationFactory
                val dfuScheduler = component.createScheduler()
                val dfuController = component.riService.get() as DfuController
                val context = component.module.context
                val scope = component.uqClient.get() as CoroutineScope
                // The notifier's service starter over the app's context (the merged pair held it and the scope).
                val repository = DfuNotificationStarter(context)
                // The DFU notifier watches the DfuController from riService and starts its service
                // through the starter built just above.
                val dfuNotifier = DfuNotificationManager(
                    dfuLensNotifier,
                    dfuNotificationFactory,
                    dfuScheduler,
                    dfuController,
                    repository,
                    ServiceFactory.getMainDispatcher()
                )
                // Dispatchers.Default is checked once. It is then used by both Bluetooth receivers
                // and by the SyncLensNotifier at the end.
                val contextProvider = Dispatchers.Default
                Preconditions.checkNotNullFromProvides(contextProvider)
                // Same coordinator class as stateCoordinator. Its fifth argument, though, is a
                // receiver registrar over a BluetoothReceiver built with 0, instead of the
                // SyncCoordinator.
                val bluetoothDisabledNotifier = DeviceNotificationCoordinator(
                    component.storeC0.get() as DeviceStateManager,
                    component.storeW.get() as LensNotifier,
                    component.lazyFlow2.get() as NotificationFactory,
                    component.createScheduler(),
                    BluetoothReceiverRegistrar(
                        component.module.context,
                        BluetoothReceiver(contextProvider, 0)
                    ),
                    ServiceFactory.getMainDispatcher()
                )
                // Differs from the previous coordinator in three places: the receiver is built
                // with 1, the registrar gets an extra false, and the coordinator gets a trailing 0
                // byte.
                val bluetoothEnableNotifier = DeviceNotificationCoordinator(
                    component.storeC0.get() as DeviceStateManager,
                    component.storeW.get() as LensNotifier,
                    component.lazyFlow2.get() as NotificationFactory,
                    component.createScheduler(),
                    BluetoothReceiverRegistrar(
                        component.module.context,
                        BluetoothReceiver(contextProvider, 1),
                        false
                    ),
                    ServiceFactory.getMainDispatcher(),
                    0.toByte()
                )
                // Guava's ImmutableSet.of accepts six or more elements only through its varargs
                // overload. The spread empty array fills that trailing parameter and adds nothing.
                // The set keeps insertion order and would drop any notifier equal to an earlier
                // one.
                val notifiers = ImmutableSet.of(
                    chargingNotifier,
                    updateNotifier,
                    stateCoordinator,
                    dfuNotifier,
                    bluetoothDisabledNotifier,
                    bluetoothEnableNotifier,
                    *emptyArray<DeviceNotifier>()
                )
                // The final notifier gets the LensNotifier, the lifecycle tracker, the six-member
                // set and the default dispatcher.
                SyncLensNotifier(lensNotifier, lifecycleTracker, notifiers, contextProvider)
            }
            47 -> {
                // Two logger reads: logDispatcher goes to the DfuController and coordinatorLogger
                // to the DfuCoordinator.
                val logDispatcher = component.lensLogger.get() as LogDispatcher
                val coordinatorLogger = component.lensLogger.get() as LogDispatcher
                // The DFU reads nothing from its lens repository slot.
                val lensRepository = Unit
                val updateContext = component.storeY.get() as UpdateContext
                val deviceListProvider = component.featureStore.get() as DeviceListProviderImpl
                val connectionStore = component.createDeviceInfo()
                val timeoutPolicy = component.cloudClient.get() as AnalyticsEventLogger
                // The firmware reader pairs the session commands with a RenbeVexInfoProvider. That
                // provider is built over a second read of the same calbedorClient provider and a
                // logger.
                val multiDispatcher = MultiDispatcher(
                    component.calbedorClient.get() as SessionCommands,
                    RenbeVexInfoProvider(
                        component.calbedorClient.get() as SessionCommands,
                        component.lensLogger.get() as LogDispatcher
                    )
                )
                // The coordinator must exist first because DfuController takes it as its second
                // argument. Its arguments follow DfuCoordinator's parameter order, with
                // TimeClock(7) passed as built.
                val coordinator = DfuCoordinator(
                    coordinatorLogger,
                    lensRepository,
                    updateContext,
                    deviceListProvider,
                    connectionStore,
                    timeoutPolicy,
                    multiDispatcher,
                    component.storeI0.get() as SettingsRepository,
                    TimeClock(7),
                    ServiceFactory.getMainDispatcher(),
                    component.uqClient.get() as CoroutineScope
                )
                // DfuController reads featureStore, calbedorClient and cloudClient again instead
                // of reusing the coordinator's values; with scoped providers these are the same
                // objects.
                DfuController(
                    logDispatcher,
                    coordinator,
                    component.featureStore.get() as DeviceListProviderImpl,
                    component.calbedorClient.get() as SessionCommands,
                    component.cloudClient.get() as AnalyticsEventLogger,
                    ServiceFactory.getMainDispatcher()
                )
            }
            48 -> {
                val logDispatcher = component.lensLogger.get() as LogDispatcher
                // cloudLogger is a LensLogger built from an empty array, separate from the
                // component's logger. It is passed to both CloudManagerModule calls.
                val cloudLogger = LensLogger(arrayOf())
                val storageLogger = component.lensLogger.get() as LogDispatcher
                // The single path from storeX goes to both the cloud builder and UpdateStorage, so
                // both are given the same base.
                val baseStoragePath = component.storeX.get() as String
                // The product catalogue the update rules come from: the cloud of the production
                // configuration, as CloudManagerModule builds it; its requests carry the signed-in
                // user's token.
                val cloudRepository = CloudManagerModule.provideCloud(
                    cloudLogger,
                    CloudManagerModule.provideCloudStore(cloudLogger, component.module.context),
                    baseStoragePath,
                    InstanceProvider(component.xfStore.get() as AuthContainer),
                    CONFIG_JSON_PROD,
                    component.settingsStore.get() as PhoneData,
                    JsonHelper(AssetsManagerImpl(component.module.context), component.calbedorFlow.get() as Gson)
                )
                // UpdateContext bundles the logger, the cloud repository, the storage manager and
                // a mapper built with 0. Case 21 reads an UpdateContext's cloud and mapper to
                // build HeadsetUpdateOffer.
                val storageManager = UpdateStorage(storageLogger, baseStoragePath)
                UpdateContext(
                    logDispatcher,
                    cloudRepository,
                    storageManager,
                    UpdateMapper(component.lensLogger.get() as LogDispatcher, 0)
                )
            }
            // getExternalFilesDir(null) gives the app's own external files directory, or null when
            // shared storage is unavailable. In that case this binding yields an empty String
            // instead of null.
            49 -> component.module.context.getExternalFilesDir(null)?.path ?: ""
            // No new object is built here. The calbedor client instance is returned re-typed as
            // CommandSource, and the cast throws if that instance does not implement it.
            50 -> component.calbedorClient.get() as CommandSource
            51 -> {
                // SyncCoordinator takes the device state manager, the default dispatcher and the
                // DeviceManagerHolder from rootStore.
                val deviceStateManager = component.storeC0.get() as DeviceStateManager
                val contextProvider = Dispatchers.Default
                Preconditions.checkNotNullFromProvides(contextProvider)
                SyncCoordinator(
                    deviceStateManager,
                    contextProvider,
                    component.rootStore.get() as DeviceManagerHolder
                )
            }
            52 -> {
                // The database provider is read twice, once per DAO. Each DAO is null-checked
                // before DeviceStateManager receives it.
                val notificationDao = (component.storeB0.get() as DeviceStateNotificationDb).notificationDao()
                Preconditions.checkNotNullFromProvides(notificationDao)
                val deviceStateDao = (component.storeB0.get() as DeviceStateNotificationDb).deviceStateDao()
                Preconditions.checkNotNullFromProvides(deviceStateDao)
                // TimeClock(13) is passed as built, after both DAOs, the scope and the main
                // dispatcher.
                DeviceStateManager(
                    notificationDao,
                    deviceStateDao,
                    component.uqClient.get() as CoroutineScope,
                    ServiceFactory.getMainDispatcher(),
                    TimeClock(13)
                )
            }
            53 -> {
                // Each run builds a new Room database for the file "LensDeviceNotificationState".
                // Only a scoped wrapper keeps it to one instance.
                val builder = Room.databaseBuilder(
                    component.module.context,
                    DeviceStateNotificationDb::class.java,
                    "LensDeviceNotificationState"
                )
                // The migration goes onto the builder before build() builds the database, so the
                // returned instance is created with it registered.
                builder.addMigrations(DeviceStateNotificationDb.version)
                builder.build()
            }
            54 -> {
                // The tracker is registered on the application before it is returned, so it only
                // sees activity lifecycle events that happen after this point. The cast throws if
                // the application object is not a LensApp.
                val context = component.module.context
                val tracker = ActivityTracker()
                (context.applicationContext as LensApp).registerActivityLifecycleCallbacks(tracker)
                tracker
            }
            55 -> {
                // DeviceServiceDependencies only collects existing objects: the registry, the
                // CrashlyticsLogger, the scope and both dispatchers.
                val deviceRegistry = component.appStore.get() as DeviceRegistry
                val crashlyticsLogger = component.networkClient.get() as CrashlyticsLogger
                val scope = component.uqClient.get() as CoroutineScope
                val dispatcher = ServiceFactory.getMainDispatcher()
                val contextProvider = Dispatchers.Default
                Preconditions.checkNotNullFromProvides(contextProvider)
                DeviceServiceDependencies(deviceRegistry, crashlyticsLogger, scope, dispatcher, contextProvider)
            }
            56 -> DfuUpdateTracker(
                component.riService.get() as DfuController,
                component.cloudClient.get() as AnalyticsEventLogger,
                component.featureStore.get() as DeviceListProviderImpl,
                ServiceFactory.getMainDispatcher()
            )
            57 -> DeviceEventTracker(
                component.cloudClient.get() as AnalyticsEventLogger,
                component.featureStore.get() as DeviceListProviderImpl,
                ServiceFactory.getMainDispatcher()
            )
            // The policy hub combines the device list, the use case from storeM0 and the sync from
            // storeN0 on the main dispatcher.
            58 -> DeviceSettingsPolicyHub(
                component.featureStore.get() as DeviceListProviderImpl,
                component.storeM0.get() as SettingsUseCase,
                component.storeN0.get() as DeviceSettingsSync,
                ServiceFactory.getMainDispatcher()
            )
            59 -> {
                // storeK0 is read twice. One DeviceSettingsLoader is wrapped in a
                // DeviceSettingsManifest, and the other is passed directly as the definitions
                // provider; with a scoped provider both are the same loader.
                val deviceListProvider = component.featureStore.get() as DeviceListProviderImpl
                val delegatingHandler = DeviceSettingsManifest(component.storeK0.get() as DeviceSettingsLoader)
                val executorManager = component.storeL0.get() as ExecutorManager
                val settingDefinitionsProvider = component.storeK0.get() as DeviceSettingsLoader
                // The constructor order differs from the read order: executor manager first, then
                // manifest, device list and loader.
                SettingsUseCase(executorManager, delegatingHandler, deviceListProvider, settingDefinitionsProvider)
            }
            // This UpdateMapper is built with 1, while case 48's is built with 0. DeviceInfoMapper
            // gets 4 here, 5 in case 63 and 1 in case 66.
            60 -> DeviceSettingsLoader(
                component.storeJ0.get() as RulesCache,
                DeviceInfoMapper(4),
                UpdateMapper(component.lensLogger.get() as LogDispatcher, 1),
                component.lensLogger.get() as LogDispatcher
            )
            61 -> RulesCache(
                component.pfBridge.get() as AssetJsonLoader,
                component.lensLogger.get() as LogDispatcher,
                ServiceFactory.getMainDispatcher()
            )
            // The RulesCache from storeJ0 is passed twice: once directly and once inside a new
            // SettingsApplier.
            62 -> DeviceExecutorManager(
                component.lensLogger.get() as LogDispatcher,
                component.calbedorClient.get() as SessionCommands,
                component.eventBus.get() as ConfigHolder,
                component.storeJ0.get() as RulesCache,
                ServiceFactory.getMainDispatcher(),
                component.featureStore.get() as DeviceListProviderImpl,
                SettingsApplier(component.storeJ0.get() as RulesCache)
            )
            63 -> DeviceSettingsSync(
                component.lensLogger.get() as LogDispatcher,
                component.pfStore.get() as IotClient,
                component.uqClient.get() as CoroutineScope,
                ServiceFactory.getMainDispatcher(),
                DeviceInfoMapper(5),
                component.featureStore.get() as DeviceListProviderImpl
            )
            64 -> {
                // The dispatcher is read fourth but passed last. The argument list follows
                // PolicyManager's parameters, not the order of these reads.
                val logDispatcher = component.lensLogger.get() as LogDispatcher
                val deviceListProvider = component.featureStore.get() as DeviceListProviderImpl
                val settingPolicyStore = component.storeP0.get() as PolicyRepository
                val dispatcher = ServiceFactory.getMainDispatcher()
                val cloud = component.kfRepository.get() as CloudRepository
                val iotClient = component.pfStore.get() as IotClient
                val authStateProvider = component.xfStore.get() as AuthContainer
                val deviceInfo = component.createDeviceInfo()
                val executorManager = component.storeL0.get() as ExecutorManager
                PolicyManager(
                    logDispatcher,
                    deviceListProvider,
                    settingPolicyStore,
                    cloud,
                    iotClient,
                    authStateProvider,
                    deviceInfo,
                    executorManager,
                    dispatcher
                )
            }
            // Unlike case 32, here the Db provider runs and settingsDao() is called at build time.
            65 -> PolicyRepository(
                component.lensLogger.get() as LogDispatcher,
                (component.tokenStore.get() as Db).settingsDao()
            )
            66 -> DeviceStateSync(
                component.pfStore.get() as IotClient,
                component.xfStore.get() as AuthContainer,
                component.featureStore.get() as DeviceListProviderImpl,
                component.deviceRepository.get() as DeviceRepository,
                DeviceInfoMapper(1),
                component.lensLogger.get() as LogDispatcher,
                ServiceFactory.getMainDispatcher()
            )
            67 -> CrashlyticsErrorConsumer(
                component.networkClient.get() as CrashlyticsLogger
            )
            68 -> AppSettingsLoader(
                component.fgStore.get() as PreferenceRepository
            )
            // Same provider as case 15, returned without the requireAuthContainer check.
            69 -> component.deviceRegistry.get() as AuthContainer
            // Builds nothing. The storeB0x object is returned as a FindMyDeviceController, and the
            // cast throws if it is another type.
            70 -> component.storeB0x.get() as FindMyDeviceController
            // The session commands reach the controller only through a ServiceWrapper built with
            // 16. The location source, the tracker, the repository and the tone controller come
            // from their own providers.
            71 -> FindMyDeviceController(
                component.storeV0.get() as LocationSource,
                component.storeW0.get() as LocationTracker,
                component.uqClient.get() as CoroutineScope,
                component.featureStore.get() as DeviceListProviderImpl,
                component.jobStore.get() as DeviceLocationRepository,
                component.storeA0.get() as ToneController,
                ServiceWrapper(component.calbedorClient.get() as SessionCommands, 16),
                component.lensLogger.get() as LogDispatcher
            )
            72 -> LocationSource(
                component.module.context,
                component.uqClient.get() as CoroutineScope
            )
            73 -> LocationTracker(
                component.module.context,
                component.uqClient.get() as CoroutineScope,
                component.lensLogger.get() as LogDispatcher
            )
            74 -> ToneController(
                component.lensLogger.get() as LogDispatcher,
                component.module.context,
                component.storeZ0.get() as HeadsetAudioRouter,
                ServiceFactory.getMainDispatcher()
            )
            // The router gets the BluetoothManager from storeX0 directly, and again through the
            // BluetoothManagerHolder from storeY0.
            75 -> HeadsetAudioRouter(
                component.lensLogger.get() as LogDispatcher,
                component.module.context,
                component.storeX0.get() as BluetoothManager,
                component.storeY0.get() as BluetoothManagerHolder
            )
            // "bluetooth" is the value of Context.BLUETOOTH_SERVICE. If getSystemService returns
            // null, the cast to the non-null BluetoothManager throws.
            76 -> component.module.context.getSystemService(
                "bluetooth"
            ) as BluetoothManager
            77 -> BluetoothManagerHolder(
                component.storeX0.get() as BluetoothManager
            )
            78 -> Toggle()
            79 -> DeviceStateRepository(
                component.calbedorClient.get() as SessionCommands,
                ServiceFactory.getMainDispatcher()
            )
            // SettingsTranslator gets a new DeviceLocale on each build, alongside the LocaleTags
            // from storeF0.
            80 -> SettingsTranslator(
                component.lensLogger.get() as LogDispatcher,
                component.assetsManager.get() as AssetReader,
                ServiceFactory.getMainDispatcher(),
                component.storeF0.get() as LocaleTags,
                DeviceLocale()
            )
            // Refers to LocaleTags as a value, so no constructor runs and every get() returns that
            // same singleton.
            81 -> LocaleTags
            82 -> SettingsUiLoader(
                component.pfBridge.get() as AssetJsonLoader,
                ServiceFactory.getMainDispatcher()
            )
            // Takes the SettingsRepository from storeI0 and the EqualizerRepository from storeJ0x;
            // both repository types are built on the session commands in cases 84 and 85.
            83 -> EqualizerManager(
                component.lensLogger.get() as LogDispatcher,
                component.storeI0.get() as SettingsRepository,
                component.storeJ0x.get() as EqualizerRepository,
                component.uqClient.get() as CoroutineScope,
                ServiceFactory.getMainDispatcher()
            )
            84 -> SettingsRepository(
                component.calbedorClient.get() as SessionCommands
            )
            85 -> EqualizerRepository(
                component.calbedorClient.get() as SessionCommands
            )
            86 -> ResourceHolder(
                component.storeT.get() as LocalizedStrings
            )
            87 -> FmdDeviceMapper(
                component.storeT.get() as LocalizedStrings
            )
            88 -> FitTestRepository(
                component.calbedorClient.get() as SessionCommands
            )
            // NotificationManagerCompat.from wraps the system notification manager for the
            // application context.
            89 -> ContextHelper(
                androidx.core.app.NotificationManagerCompat.from(component.module.context)
            )
            90 -> {
                val preferenceRepository = component.fgStore.get() as PreferenceRepository
                val deviceRegistry = component.appStore.get() as DeviceRegistry
                val dfuController = component.riService.get() as DfuController
                val appScope = Dispatchers.Main
                Preconditions.checkNotNullFromProvides(appScope)
                // The tracker gets Dispatchers.Main, checked just above, and also the scope from
                // uqClient.
                FirmwareDfuUpdateTracker(
                    preferenceRepository,
                    deviceRegistry,
                    dfuController,
                    appScope,
                    component.uqClient.get() as CoroutineScope
                )
            }
            // The object from storeR0x, typed here as QuickSettingsDao through an import alias, is
            // wrapped in the loading repository.
            91 -> LoadingQuickSettingsRepository(
                component.storeR0x.get() as QuickSettingsRepository
            )
            92 -> {
                // The DAO is null-checked before it is returned, as in cases 40 and 52.
                val quickSettingsDao = (component.storeQ0x.get() as QuickSettingsDb).quickSettingsDao()
                Preconditions.checkNotNullFromProvides(quickSettingsDao)
                quickSettingsDao
            }
            // Builds the quick settings Room database under its own file name. No migrations are
            // added, unlike case 53's builder.
            93 -> Room.databaseBuilder(
                component.module.context,
                QuickSettingsDb::class.java,
                "PolyStudioQuickSettings"
            ).build()
            else -> throw AssertionError(caseIndex)
        }

    /**
     * DoubleCheck.provider runs the factory's get() once and returns the stored object afterwards.
     * Calling scoped twice with the same index gives two wrappers, and each builds its own object.
     */
    companion object {
        /** AppComponent's bindings: each builds its object on the first get() and keeps it. */
        @JvmStatic
        fun scoped(component: AppComponent, caseIndex: Int): Provider<Any> =
            DoubleCheck.provider(ProviderFactory(component, caseIndex))
    }
}
