package app.devicesettings2

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.assets.AssetJsonLoader
import app.calbedor.DsdkCalbedorClient
import app.calbedor.openHeadsetSession
import app.cloud.ConnectionStore
import app.dfu3.DfuController
import app.dfu3.UpdateSource
import app.factory.ConfigHolder
import app.multi.FirmwareReader
import app.cloud.DeviceInfoFetcher
import app.cloud.EarbudsInfoProvider
import app.cloud.SyncRepository
import app.device.flow.PrefsRepository
import app.device.status.DeviceListProviderImpl
import app.device.status.HeadsetConnectionEvents
import app.device.status.HeadsetUpdateOffer
import app.network2.PreferenceRepository
import app.ota.UpdateMapper
import app.persistence2.DeviceRepository
import app.renbevex.DevicePidRegistry
import app.renbevex.RenbeVexInfoProvider
import app.util.AssetReader
import cloud.CloudManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.CloudConfiguration
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.controllers.login.Auth0Provider
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.hubnative.cloudmanager.CONFIG_JSON_DEV
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.hubnative.di.CloudManagerModule
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.devicesettings.Rules
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import dagger.Lazy
import device.mapper.DeviceInfoMapper
import dfu.UpdateComponent
import dfu.UpdateRules
import dfumodel.DfuProgress
import firmware.FirmwareVersion
import io.reactivex.rxjava3.core.Single
import k1.DfuCoordinator
import device.settings.IotClient
import devicestatus.BatteryStatusSource
import devicestatus.CapabilitiesStatusSource
import devicestatus.ComponentStatusSource
import devicestatus.DeviceSettingsStatusSource
import devicestatus.DeviceStatusProvider
import devicestatus.EncryptionStatusSource
import devicestatus.VersionStatusSource
import iot.ClientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.robolectric.Robolectric
import stubs.cloud.CloudStandIn

/** Test helper: the program's device list with one connected headset in it, online. */
internal class HeadsetInDeviceList(
    val client: DsdkCalbedorClient,
    val deviceId: DeviceId,
    val deviceList: DeviceListProviderImpl,
    val db: Db,
    val jsonLoader: AssetJsonLoader,
)

/** The headset's hardware-id and encryption answers by setting id: the reply's bytes (pid 0x0A1F, genes "5b00"). */
internal val headsetIdentity = mapOf(
    0x0A02 to byteArrayOf(0x0A, 0x1F),
    0x0A1E to byteArrayOf(0, 2, 0x5B, 0x00),
    0x0A01 to byteArrayOf(0, 3) + "SN1".toByteArray(),
    0x0A03 to byteArrayOf(0, 2) + "BC".toByteArray(),
    0x0A53 to byteArrayOf(0, 4) + "RevB".toByteArray(),
    0x0A57 to byteArrayOf(0),
)

/**
 * A paired headset at [address] that connects and shows in the device list, answering its
 * identity reads, [replies] (one byte each) and [typedReplies] (the reply's bytes), and accepting
 * every command ([commandEvents]: a command answered by its event; one that sets a setting it answers changes that
 * answer); the client decodes with the shipped definitions;
 * other reads get an exception reply. What it hears goes to [requests]; [updateOffer]: the cloud's, when one runs.
 */
internal suspend fun headsetInDeviceList(address: String, replies: Map<Int, Byte>, typedReplies: Map<Int, ByteArray> = emptyMap(), requests: MutableList<ByteArray> = mutableListOf(),
    supportedCommands: List<Int> = emptyList(), commandEvents: Map<Int, ByteArray> = emptyMap(),
    updateOffer: HeadsetUpdateOffer? = null): HeadsetInDeviceList {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val db = Room.inMemoryDatabaseBuilder(app, Db::class.java).addTypeConverter(LensTypeConverter(Gson())).build()
    val jsonLoader = AssetJsonLoader(AssetReader(app), Gson())
    val answers = (headsetIdentity + replies.mapValues { (_, value) -> byteArrayOf(value) } + typedReplies).toMutableMap()
    val (client, deviceId) = openHeadsetSession(address, supportedCommands) { request ->
        requests += request
        val id = request.copyOfRange(5, 7)
        val reply = answers[((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)]
        val event = commandEvents[((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)]
        // A command that sets a setting it answers changes its answer.
        val setting = ((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)
        if (request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && request.size > 8) answers[setting]?.let { answers[setting] = request.copyOfRange(8, request.size) }
        if (request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() && event != null) id + NornelinMessageType.EVENT_OCCURRED.wireCode.toByte() + event
        else if (request[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte()) id + NornelinMessageType.PERFORM_COMMAND_SUCCESS.wireCode.toByte()
        else if (reply != null) id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + reply
        else id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
    }
    val deviceList = deviceListOver(client, db, jsonLoader, updateOffer)
    withTimeout(30_000) { deviceList.devicesState.first { it.singleOrNull()?.isOnline == true } }
    return HeadsetInDeviceList(client, deviceId, deviceList, db, jsonLoader)
}

/** The last command among [requests] (what a headset heard), waiting up to 10 s for one. */
internal suspend fun lastCommand(requests: List<ByteArray>): ByteArray = withTimeout(10_000) {
    var command: ByteArray? = null
    while (command == null) {
        command = synchronized(requests) { requests.lastOrNull { it[7] == NornelinMessageType.PERFORM_COMMAND.wireCode.toByte() } }
        delay(10)
    }
    command
}

/** The program's device list over [client], built as the graph builds it ([updateOffer]: the cloud's, when one runs). */
internal fun deviceListOver(client: DsdkCalbedorClient, db: Db, jsonLoader: AssetJsonLoader, updateOffer: HeadsetUpdateOffer? = null): DeviceListProviderImpl {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val logger = LogDispatcher(emptySet())
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    val scope = CoroutineScope(Dispatchers.IO)
    val prefs = PrefsRepository(app, Dispatchers.IO, scope)
    val hardwareIds = SyncRepository().apply { calbedorClient = client; lensLogger = logger }
    val fetcher = DeviceInfoFetcher(logger, client, RenbeVexInfoProvider(client, logger))
    return DeviceListProviderImpl(
        logger,
        ProductInfoProvider(logger, jsonLoader),
        AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger,
            DataSharingConsentStore(PreferenceRepository(prefs, Dispatchers.IO, scope), scope), scope),
        DevicePidRegistry(logger), EarbudsInfoProvider(client, logger), hardwareIds, hardwareIds, fetcher, fetcher, client,
        DeviceRepository(logger, Lazy { db.deviceDao() }), Dispatchers.Unconfined, HeadsetConnectionEvents(client),
        DeviceStatusProvider(logger, EncryptionStatusSource(client), DeviceSettingsStatusSource(client), BatteryStatusSource(client),
            CapabilitiesStatusSource(client), VersionStatusSource(client), ComponentStatusSource(client)),
        updateOffer
    )
}

/** The DFU controller over [headset] as the graph builds it; [updates] offers none unless given. */
internal fun dfuControllerOver(headset: HeadsetInDeviceList, analytics: AnalyticsEventLogger, connection: ConnectionStore, scope: CoroutineScope,
    updates: UpdateSource = noUpdates): DfuController {
    val logger = LogDispatcher(emptySet())
    val coordinator = DfuCoordinator(logger, Unit, updates, headset.deviceList, connection, Unit,
        FirmwareReader(headset.client, RenbeVexInfoProvider(headset.client, logger)), Unit, Unit, Dispatchers.Default, scope)
    return DfuController(logger, coordinator, headset.deviceList, headset.client, analytics, Dispatchers.Default)
}

private val noUpdates = object : UpdateSource {
    override fun getUpdateRules(pid: PIDVersion, encrypted: Boolean, currentVersion: FirmwareVersion, languageId: Int?) = Single.never<UpdateRules>()
    override fun download(component: UpdateComponent) = emptyFlow<DfuProgress>()
}

/** The settings of [headset] as the graph builds them over a rules cache holding [rules]: its executors, the settings' definitions and the use case. */
internal fun settingsOver(headset: HeadsetInDeviceList, rules: Rules): Triple<DeviceExecutorManager, DeviceSettingsLoader, SettingsUseCase> {
    val logger = LogDispatcher(emptySet())
    val rulesCache = rulesCacheHolding(headset.jsonLoader, rules)
    val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
        Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))
    val definitions = DeviceSettingsLoader(rulesCache, DeviceInfoMapper(4), UpdateMapper(logger, 1), logger)
    return Triple(executors, definitions, SettingsUseCase(executors, DeviceSettingsManifest(definitions), headset.deviceList, definitions))
}

/** A rules cache that already holds [rules] for the headset's pid (0x0A1F). */
@Suppress("UNCHECKED_CAST")
internal fun rulesCacheHolding(jsonLoader: AssetJsonLoader, rules: Rules): RulesCache {
    val cache = RulesCache(jsonLoader, LogDispatcher(emptySet()), Dispatchers.IO)
    (RulesCache::class.java.getDeclaredField("rulesByDevice").apply { isAccessible = true }.get(cache) as MutableMap<PIDVersion, Rules>)[PIDVersion(0x0A1F)] = rules
    return cache
}

/**
 * The phone's IoT client as the app builds it, over [configuration] through [factory]; by default no hub is reached
 * (the push is handed to its message stream).
 */
internal fun iotClientOf(app: Application, scope: CoroutineScope,
    configuration: CloudConfiguration = CloudConfiguration("http://127.0.0.1:9/", "client", "127.0.0.1", "audience", "127.0.0.1"),
    factory: ClientFactory = ClientFactory(LensLogger(arrayOf()), configuration, InstanceProvider())): IotClient {
    val phoneData = PhoneData("34", "Pixel", "14", "REL", "ranchu", "1.0")
    val process = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }
    return IotClient(LogDispatcher(emptySet()), phoneData, factory, CloudManager(), CloudManager(), scope,
        ProcessLifecycleObserver(app, process.lifecycle, Dispatchers.Unconfined))
}

/**
 * The app's Cloud over [standIn], signed in as a tenant's device user, to whom the stand-in offers release 1.3 of
 * the headset's product (the test headset reports no set ID, so the release's is newer).
 */
internal fun signedInCloudOfferingAnUpdate(app: Application, standIn: CloudStandIn): Cloud {
    standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3), setId = "1.3.0.7")
    val bob = standIn.addUser("bob@example.com", "secret")
    standIn.addTenant("Acme").let { standIn.grant(bob, it, "device_user") }
    val lensLogger = LensLogger(arrayOf())
    val cloud = CloudManagerModule.provideCloud(lensLogger, CloudManagerModule.provideCloudStore(lensLogger, app), app.filesDir.path,
        InstanceProvider(), CONFIG_JSON_DEV, PhoneData("34", "Pixel", "14", "REL", "ranchu", "1.0"), JsonHelper(AssetsManagerImpl(app), Gson()))
    val manager = CloudManagerModule.provideCloudManager(lensLogger, cloud)
    val authentication = Auth0Provider().let { it.createAuthentication(it.createAuth0(manager)) }
    manager.dispatchLogin(authentication.login(bob.email, "secret", "Username-Password").execute().accessToken, "phone-21", bob.id).blockingGet()
    return cloud
}
