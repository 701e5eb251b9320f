/*
 * Drives the device notification coordinators over a headset session that answers from a scripted
 * reply table, with in-memory Room databases, then polls the system NotificationManager until a
 * notification on the expected channel appears. The @Before step puts the app in the background:
 * no foreground processes, and a process lifecycle held at CREATED. It then builds the gate that
 * every notifier shares. syncOverHeadset waits until the headset's battery has been read and it
 * shows as connected, and only then hands back the SyncCoordinator and DeviceRegistry that the
 * coordinators start over. The Bluetooth tests instead send system broadcasts into a
 * BluetoothReceiver. The worker test runs on runTest's virtual clock.
 */
package app.notification.device

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.DeviceNotificationGate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.auth.AuthStateProvider
import app.bluetooth2.BluetoothReceiver
import app.bluetooth2.BluetoothReceiverRegistrar
import app.calbedor.openHeadsetSession
import app.cloud.ConnectionStore
import app.cloud.repository.CloudApiClient
import app.cloud.repository.CloudRepository
import app.config.SettingPolicyEntries
import app.config.toConfiguration
import app.device.flow.PrefsRepository
import app.devicesettings2.deviceListOver
import app.devicesettings2.headsetIdentity
import app.devicesettings2.iotClientOf
import app.devicesettings2.signedInCloudOfferingAnUpdate
import app.image.LocalizedStrings
import app.network2.PreferenceRepository
import app.notification.DeviceNotificationState
import app.notify.DeviceStateManager
import app.sync.SyncCoordinator
import app.tornelor.LensNotifier
import app.tornelor.NotificationConfig
import app.tornelor.NotificationFactory
import app.util.AssetReader
import cloud.CloudTenantManager
import com.google.gson.Gson
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import com.jalbebex.miriza.R
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.wireCode
import com.jalbebex.miriza.notification.devicestate.model.DeviceType
import com.jalbebex.miriza.notification.devicestate.persistence.DeviceStateNotificationDb
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import device.TimeClock
import devicebinding.DeviceManagerHolder
import devicelist.DeviceRegistry
import devicelist.HubDeviceBattery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.device.status.HeadsetUpdateOffer
import app.ota.UpdateMapper
import com.jalbebex.miriza.cloud.CloudConfiguration
import java.io.File
import java.net.URI
import org.robolectric.annotation.ConscryptMode
import stubs.cloud.CloudStandIn
import stubs.cloud.IotHubStandIn
import com.jalbebex.miriza.nornelin.SetID
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.util.AndroidLogger
import com.jalbebex.miriza.notification.devicestate.work.DeviceNotificationStateCheckWorker
import kotlinx.coroutines.test.runTest
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.component.ComponentBatteryInfo
import com.jalbebex.miriza.model.component.ComponentDeviceType
import firmware.FirmwareVersion
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowLog

/**
 * The headset notifications as the graph joins them (binding 46 over 51 and 52, started
 * by LensAppCollector): a connected headset's low battery and a started charge in the home's
 * device list, and a headset's disconnection seen by the Bluetooth receiver, each post their
 * notification, with the app in the background; so does a connected charge case's low battery.
 * DeviceNotificationStateCheckWorker runs under WorkManager's test builder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceNotificationCoordinatorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by prefs, the state manager, the registry and the cloud objects that syncOverHeadset
     * builds.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val logger = LogDispatcher(emptySet())
    private val prefs = PrefsRepository(context, Dispatchers.IO, scope)
    private val strings = LocalizedStrings(context)
    private val factory = NotificationFactory(strings, "com.jalbebex.miriza.ui.MainActivity", NotificationConfig(prefs, Dispatchers.IO))
    private val notifier = LensNotifier(context, strings, logger, factory)
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty
     * notification-state database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, DeviceStateNotificationDb::class.java).build()
    private val stateManager = DeviceStateManager(db.notificationDao(), db.deviceStateDao(), scope, Dispatchers.IO, TimeClock(13))
    /**
     * The system notification service that awaitPosted reads; Robolectric's shadow keeps the
     * posted notifications.
     */
    private val manager = context.getSystemService(NotificationManager::class.java)!!
    private lateinit var gate: DeviceNotificationGate

    @Before
    fun inTheBackground() {
        // Granted up front so that posting is not refused for lack of the runtime notification
        // permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // No process of the app's in the foreground.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        // CREATED is below STARTED, so the ProcessLifecycleObserver built over this lifecycle sees
        // the app as not in the foreground.
        val process = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        }
        gate = DeviceNotificationGate(PreferenceRepository(prefs, Dispatchers.IO, scope),
            ProcessLifecycleObserver(context, process.lifecycle, Dispatchers.Unconfined), context, emptyFlow(), Dispatchers.Unconfined)
    }

    /** The low-battery notification ids start over, as for a fresh install. */
    @After
    fun resetTheNotificationIds() = runBlocking {
        // runBlocking lets the suspending write finish before the next test starts.
        prefs.putValue(PrefsRepository.LAST_NOTIFICATION_ID, NotificationConfig.validBatteryRange.first)
    }

    @Test
    fun aConnectedHeadsetsLowBatteryIsPosted() = runBlocking {
        // Level 1 of 5, not charging, is the reading that should count as low.
        val (sync, _) = syncOverHeadset("00:11:22:33:44:A1", level = 1, charging = false)
        // start returns at once; the notification is posted later, so awaitPosted polls for it.
        DeviceNotificationCoordinator(stateManager, notifier, factory, gate, sync, Dispatchers.IO).start()

        // "android.title" is the Notification.EXTRA_TITLE key.
        assertEquals("Headset", awaitPosted("LOW_BATTERY").notification.extras.getString("android.title"))
        // Besides posting, the coordinator records in the state manager that the headset's
        // low-battery notice was shown.
        assertTrue(stateManager.isLowBatteryNotificationShown("00:11:22:33:44:A1", DeviceType.HEADSET))
    }

    @Test
    fun aHeadsetThatStartsChargingIsPosted() = runBlocking {
        // Last seen connected and not charging, the headset comes back charging.
        stateManager.saveDeviceStates(listOf(DeviceNotificationState("00:11:22:33:44:A2", "Headset", false, false, false, false, null, true)))
        val (sync, _) = syncOverHeadset("00:11:22:33:44:A2", level = 3, charging = true)
        // Only the charging notifier is started. The stored state, which is not charging, against
        // the session's charging reading is what should post.
        DeviceChargingNotifier(notifier, factory, gate, sync, Dispatchers.IO).start()

        assertEquals("Headset", awaitPosted("DEVICE_CHARGING").notification.extras.getString("android.title"))
    }

    @Test
    fun aHeadsetThatDisconnectsIsPostedUnderItsStoredName() = runBlocking {
        // The stored name differs from anything the device itself reports, so the title shows that
        // the notification uses the saved state.
        stateManager.saveDeviceStates(listOf(DeviceNotificationState("00:11:22:33:44:A3", "Desk headset", false, false, false, false, null, true)))
        val receiver = BluetoothReceiver(Dispatchers.Default, 0)
        DeviceNotificationCoordinator(stateManager, notifier, factory, gate, BluetoothReceiverRegistrar(context, receiver), Dispatchers.IO).start()
        // The broadcast is sent only once something collects the receiver's events, so the event
        // cannot go out before anyone listens.
        withTimeout(5_000) { while (receiver.events.subscriptionCount.value == 0) delay(10) }

        context.sendBroadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:A3"))
            .putExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED))
        // Robolectric delivers broadcasts on the main looper only when it is idled, so the intent
        // reaches the receiver here.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Desk headset", awaitPosted("DEVICE_DISCONNECTED").notification.extras.getString("android.title"))
    }

    @Test
    fun aHeadsetThatIsUnpairedIsPostedUnderItsStoredName() = runBlocking {
        stateManager.saveDeviceStates(listOf(DeviceNotificationState("00:11:22:33:44:A6", "Desk headset", false, false, false, false, null, true)))
        // As the graph builds the unpaired coordinator: a bond receiver (kind 1) and the marker byte.
        val receiver = BluetoothReceiver(Dispatchers.Default, 1)
        DeviceNotificationCoordinator(stateManager, notifier, factory, gate, BluetoothReceiverRegistrar(context, receiver, false), Dispatchers.IO, 0.toByte()).start()
        withTimeout(5_000) { while (receiver.events.subscriptionCount.value == 0) delay(10) }

        context.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:A6"))
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE))
        shadowOf(Looper.getMainLooper()).idle()

        val posted = awaitPosted("DEVICE_UNPAIRED").notification
        assertEquals("Desk headset", posted.extras.getString("android.title"))
        // The body text must be the unpaired description string, not only the right channel.
        assertEquals(context.getString(R.string.notification_device_unpaired_description), posted.extras.getString("android.text"))
    }

    @Test
    fun aConnectedHeadsetsBatteryShowsInTheDeviceList() = runBlocking {
        // Only the registry is used here; no notifier is started.
        val (_, registry) = syncOverHeadset("00:11:22:33:44:A4", level = 3, charging = true)

        // The first emissions may have no percentage yet, so this waits for one. single also
        // requires that exactly one device is listed.
        val shown = withTimeout(10_000) { registry.devices.first { it.single().hubDeviceBattery.percentage != null } }.single()
        // With 5 levels, level 3 is expected to show as 75 here, and level 2 as 50 below.
        assertEquals(HubDeviceBattery(true, false, 75, true), shown.hubDeviceBattery)
    }

    @Test
    fun aChargeTheHeadsetReportsLaterReachesTheDeviceListAndIsPosted() = runBlocking {
        stateManager.saveDeviceStates(listOf(DeviceNotificationState("00:11:22:33:44:A5", "Headset", false, false, false, false, null, true)))
        // The third value sends bytes into the session as if the headset had sent them.
        val (sync, registry, headsetSends) = syncOverHeadset("00:11:22:33:44:A5", level = 3, charging = false)
        DeviceChargingNotifier(notifier, factory, gate, sync, Dispatchers.IO).start()

        // Its battery event (0x0A1C): level 2 of 5, charging, 100 minutes of talk time.
        headsetSends(byteArrayOf(0x0A, 0x1C, NornelinMessageType.EVENT_OCCURRED.wireCode.toByte(), 2, 5, 1, 0, 100, 0))

        // The first reading was level 3, not charging. The list must change to the event's level 2
        // before this returns.
        val shown = withTimeout(10_000) { registry.devices.first { it.single().hubDeviceBattery.percentage == 50 } }.single()
        assertEquals(HubDeviceBattery(true, false, 50, true), shown.hubDeviceBattery)
        assertEquals("Headset", awaitPosted("DEVICE_CHARGING").notification.extras.getString("android.title"))
    }

    @Test
    fun aNewerFirmwareTheCloudOffersAConnectedHeadsetIsShownAndPosted() = runBlocking {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/dev01.json").readText(), CloudConfiguration::class.java)
        // The endpoint URI gives the cloud port, and the provisioning host is written as
        // host:port, so the number after the colon is the provisioning port.
        val standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
        val hub = IotHubStandIn({ standIn }).start()
        try {
            val cloud = signedInCloudOfferingAnUpdate(context, standIn)

            // With an update offer, the device list item gets an update entry built from what the
            // cloud offers.
            val (sync, registry) = syncOverHeadset("00:11:22:33:44:A6", level = 3, charging = false, HeadsetUpdateOffer(cloud, UpdateMapper(logger, 0)))
            val process = object : LifecycleOwner {
                override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
            }
            // The update notifier gets its own background process observer, built the same way as
            // in @Before.
            DeviceUpdateNotifier(ProcessLifecycleObserver(context, process.lifecycle, Dispatchers.Unconfined), notifier, factory, gate, sync, Dispatchers.IO).start()

            // Waits until the offer has been mapped and marked as supported; the version is the
            // SetID from the offered update.
            val shown = withTimeout(10_000) { registry.devices.first { it.single().hubUpdateDevice.isSupported } }.single()
            assertEquals(SetID(1, 3, 0, 7), shown.hubUpdateDevice.version)
            assertEquals("Headset", awaitPosted("DEVICE_SOFTWARE_UPDATE").notification.extras.getString("android.title"))
        } finally {
            standIn.close()
            hub.close()
        }
    }

    @Test
    fun aConnectedHeadsetsLowChargeCaseIsPostedAndNotItsHeadset() = runBlocking {
        val (sync, registry) = syncOverHeadset("00:11:22:33:44:A7", level = 3, charging = false)
        // No built read fills a headset's charge case (README, app/renbevex): it is put in the home's
        // list as HubDeviceListCollector hands it on, connected, at level 1 of 5.
        val headset = registry.deviceListProvider.devicesState.value.single()
        val case = PolyRenbeVex(headset.hardwareId, FirmwareVersion(0, 0, null), null, null, headset.productInfo, connected = true,
            battery = ComponentBatteryInfo(ComponentDeviceType.RenbeVex, null, 1, 5, false, false), encrypted = false)
        // The registry's state is replaced directly, keeping each device and swapping in the case
        // among its components.
        registry.devices.value = registry.devices.value.map { it.copy(componentsData = it.componentsData.copy(renbeVex = case)) }
        DeviceNotificationCoordinator(stateManager, notifier, factory, gate, sync, Dispatchers.IO).start()

        val posted = awaitPosted("LOW_BATTERY").notification
        assertEquals(context.getString(R.string.notification_charge_case_low_battery_description), posted.extras.getString("android.text"))
        // The shown flag is kept per device type under the same address, so only the charge case
        // is marked; the headset's own level 3 is not low.
        assertTrue(stateManager.isLowBatteryNotificationShown("00:11:22:33:44:A7", DeviceType.CHARGE_CASE))
        assertFalse(stateManager.isLowBatteryNotificationShown("00:11:22:33:44:A7", DeviceType.HEADSET))
    }

    @Test
    fun theStateCheckWorkerLogsAfterItsThirtySeconds() = runTest {
        // AndroidLogger(true) sends lines to the Android log, where ShadowLog collects them under
        // the tag "APP".
        val workLogger = LogDispatcher(setOf(AndroidLogger(true)))
        // WorkManager's default factory cannot pass the extra logger argument, so a custom factory
        // builds the worker with it.
        val worker = TestListenableWorkerBuilder<DeviceNotificationStateCheckWorker>(context).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                DeviceNotificationStateCheckWorker(appContext, workerParameters, workLogger)
        }).build()

        // doWork is called directly, without scheduling, and must report success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(30_000L, testScheduler.currentTime)
        assertEquals(listOf("DeviceNotificationStateCheckWorker is doing work"), ShadowLog.getLogsForTag("APP").map { it.msg })
    }

    /**
     * The graph's SyncCoordinator over the home's device list with one connected headset in it,
     * whose battery reads level of 5 levels (the update [updateOffer] finds for it), and what sends a
     * message of the headset's own.
     */
    private suspend fun syncOverHeadset(address: String, level: Int, charging: Boolean, updateOffer: HeadsetUpdateOffer? = null): Triple<SyncCoordinator, DeviceRegistry, (ByteArray) -> Unit> {
        // The battery reply has the same layout as the battery event in the later test: level,
        // level count, charging flag, then three further bytes.
        val replies = headsetIdentity +
            (0x0A1A to byteArrayOf(level.toByte(), 5, if (charging) 1 else 0, 0, 120, 0))
        // The responder gets each request the app sends and returns the bytes the headset would
        // answer with.
        val (client, _, headsetSends) = openHeadsetSession(address) { request ->
            val id = request.copyOfRange(5, 7)
            // The two bytes are read as an unsigned big-endian number; and 0xff stops bytes of
            // 0x80 or above from turning negative. For example, 0x0A and 0x1A give (0x0A shl 8) or
            // 0x1A = 0x0A1A, the battery key.
            val reply = replies[((id[0].toInt() and 0xff) shl 8) or (id[1].toInt() and 0xff)]
            // A known id is answered with the id, the success code and the stored payload. Any
            // other id gets the exception code with the bytes 0 and 1.
            if (reply != null) id + NornelinMessageType.SETTING_RESULT_SUCCESS.wireCode.toByte() + reply
            else id + NornelinMessageType.SETTING_RESULT_EXCEPTION.wireCode.toByte() + byteArrayOf(0, 1)
        }
        // A separate in-memory lens database for each call; its converter needs a Gson instance.
        val lensDb = Room.inMemoryDatabaseBuilder(context, Db::class.java).addTypeConverter(LensTypeConverter(Gson())).build()
        val deviceList = deviceListOver(client, lensDb, AssetJsonLoader(AssetReader(context), Gson()), updateOffer)
        val registry = DeviceRegistry(deviceList, ConnectionStore(context, logger), scope)
        // The two waits come in order: first the device list must hold the battery read, then the
        // registry must show the headset as connected. So a coordinator started afterwards meets a
        // connected headset with a battery level.
        withTimeout(30_000) { deviceList.devicesState.first { it.singleOrNull()?.deviceBatteryStatus != null } }
        withTimeout(10_000) { registry.devices.first { it.singleOrNull()?.isConnected == true } }
        val auth = AuthStateProvider(scope)
        // The IoT client and tenant manager target the DEV server instance and share the test's
        // scope and prefs.
        val iot = iotClientOf(context, scope, ServerInstance.DEV.toConfiguration())
        val tenants = CloudTenantManager(logger, CloudRepository(logger, ServerInstance.DEV, CloudApiClient(auth), SettingPolicyEntries()), iot, auth,
            ServerInstance.DEV, ConnectionStore(context, logger), PreferenceRepository(prefs, Dispatchers.IO, scope), scope)
        // The SyncCoordinator reaches the registry through the DeviceManagerHolder, which joins
        // the tenants and the registry.
        return Triple(SyncCoordinator(stateManager, Dispatchers.Default, DeviceManagerHolder(tenants, registry)), registry, headsetSends)
    }

    /**
     * Polls every 50 ms for up to 30 s of real time, then returns the first notification on the
     * channel. If none appears in time, the timeout fails the test.
     */
    private suspend fun awaitPosted(channel: String) = withTimeout(30_000) {
        while (manager.activeNotifications.none { it.notification.channelId == channel }) delay(50)
        manager.activeNotifications.first { it.notification.channelId == channel }
    }
}
