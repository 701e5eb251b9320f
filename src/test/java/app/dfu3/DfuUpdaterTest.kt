/*
 * Runs firmware updates of a headset through a DfuController, with update files coming from an
 * in-test UpdateSource that offers release 1.3. The update helper starts a process the way the
 * view model does and collects the controller's states until one is finished. The tests then check
 * that final state, the foreground service start and the result notification. One test walks the
 * compose update route in a host activity. Others cover an empty component list, the in-call and
 * phone-battery pre-checks driven by sticky battery broadcasts, and the update tracker's
 * charge-case offer. Each test uses its own headset address.
 */
package app.dfu3

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.DeviceNotificationGate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import app.coroutines2.DfuViewModel
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import devicelist.DeviceRegistry
import app.notification.device.DfuNotificationManager
import app.notification.device.DfuNotificationStarter
import app.tornelor.LensNotifier
import app.tornelor.NotificationConfig
import app.tornelor.NotificationFactory
import com.jalbebex.miriza.R
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import com.jalbebex.miriza.notification.service.ForegroundNotificationService
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.cloud.ConnectionStore
import app.device.flow.PrefsRepository
import app.devicesettings2.HeadsetInDeviceList
import app.devicesettings2.dfuControllerOver
import app.devicetype.UpdateFirmwareData
import app.devicesettings2.headsetInDeviceList
import app.network2.PreferenceRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress.DfuPhaseType
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.provider.PhoneBatteryStatusProvider
import dfu.DfuProcessState
import dfu.DfuStatus
import dfu.ErrorStatus
import dfu.UpdateComponent
import dfu.UpdateRules
import dfumodel.DfuProgress
import firmware.FirmwareVersion
import app.devicetype.GenesGuid
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.UpdateData
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.productinfo.ProductInfo
import firmware.update.DfuUpdateTracker
import firmware.update.collectDfuState
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.ComponentName
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.nav.TopBarController
import app.navigation2.NavRequest
import app.navigation4.AppLicensesScreen
import app.navigation4.DfuPhoneBatteryTooLowDialog
import app.navigation4.SoftwareUpdateScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createDeviceFirmwareArgsMap
import javax.inject.Provider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import main.ViewModelHostActivity
import main.addMainRoutes
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A firmware update of a connected headset, through the DFU controller and the process
 * its coordinator makes, as the update screen starts it: the pre-checks, then the download and
 * the install over the device-SDK stand-in, the controller following the process to its end and
 * the DFU notifier posting its notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DfuUpdaterTest {
    /**
     * The rule starts no activity of its own. The route test launches one through
     * ActivityScenario, and the rule supplies waitForIdle, waitUntil and the node finders.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val logger = LogDispatcher(emptySet())

    /** Firmware 1.2 (0x0A04) and stack version 5 (0x0A1F); OTA DFU ready (0x0818). */
    private val firmwareReplies = mapOf(
        0x0A04 to byteArrayOf(0, 1, 0, 2),
        0x0A1F to byteArrayOf(5, 0, 10, 0, 1),
        0x0818 to byteArrayOf(1),
    )

    /** The update files' side: release 1.3 for the headset's pid, its one file downloaded in two steps. */
    private val updates = object : UpdateSource {
        // Every call returns the same rules whatever current version is passed in. The pid's hex
        // goes into both the rules and the component so they match the headset, and "1.3" is the
        // target version the tests compare against.
        override fun getUpdateRules(pid: PIDVersion, encrypted: Boolean, currentVersion: FirmwareVersion, languageId: Int?) = Single.just(
            UpdateRules(null, "1", pid.hex, UpdateFirmwareData(3, 1), "b1", "http://localhost/fw", null, null, "1.3", null,
                listOf(UpdateComponent("bt", pid.hex, null, 0, "fw.bin", "1.3", null, "http://localhost/fw/fw.bin", null, null, null, null, null)),
                arrayListOf(), null))

        // Only the second item is marked finished and carries the file bytes; the first reports 50
        // percent.
        override fun download(component: UpdateComponent) =
            flowOf(DfuProgress(50, false), DfuProgress(100, true, byteArrayOf(1, 2, 3)))
    }

    /**
     * Each call makes a new IO scope that is never cancelled. The consent store and the analytics
     * logger, fixed to the PRODUCTION environment, exist only to build the controller.
     */
    private fun controllerOver(headset: HeadsetInDeviceList, source: UpdateSource): DfuController {
        val scope = CoroutineScope(Dispatchers.IO)
        val consent = DataSharingConsentStore(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), scope)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), kotlinx.coroutines.flow.MutableStateFlow(CloudEnvironment.PRODUCTION), logger, consent, scope)
        return dfuControllerOver(headset, analytics, ConnectionStore(app, logger), scope, source)
    }

    private fun notifierOver(controller: DfuController): DfuNotificationManager {
        val scope = CoroutineScope(Dispatchers.IO)
        val preferences = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
        // The lifecycle is set to RESUMED immediately, so the process observer given to the gate
        // sees that state from the start.
        val process = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // The gate follows controller.state. Unconfined runs the gate's and the manager's work
        // inline in whichever thread emits.
        val gate = DeviceNotificationGate(preferences, ProcessLifecycleObserver(app, process.lifecycle, Dispatchers.Unconfined), app,
            controller.state, Dispatchers.Unconfined)
        val strings = LocalizedStrings(app)
        val factory = NotificationFactory(strings, "com.jalbebex.miriza.ui.MainActivity", NotificationConfig(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO))
        return DfuNotificationManager(LensNotifier(app, strings, logger, factory), factory, gate, controller, DfuNotificationStarter(app), Dispatchers.Unconfined)
    }

    /**
     * The broadcast is sticky, so a later read of ACTION_BATTERY_CHANGED gets the last one sent.
     * With the scale fixed at 100, a level of 20 means 20 percent. The status defaults to
     * discharging.
     */
    private fun battery(level: Int, status: Int = BatteryManager.BATTERY_STATUS_DISCHARGING) = app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status))

    /** Starts an update of the headset as DfuViewModel.startDfu does, and gives each state the controller forwards. */
    private suspend fun update(controller: DfuController, headset: HeadsetInDeviceList): List<DfuProcessState> = coroutineScope {
        // UNDISPATCHED makes the collector subscribe before the process is created, so no early
        // state is missed. transformWhile passes each state on, including the first finished one,
        // and then stops.
        val states = async(start = CoroutineStart.UNDISPATCHED) {
            controller.state.transformWhile { emit(it); !it.status.finished }.toList()
        }
        val process = controller.settings.create(headset.deviceId, "Headset", null, null, listOf(DfuDeviceType.MAIN_DEVICE))
        // Tracking is launched before the process runs, so the controller forwards the process's
        // states from the start.
        controller.sharedFlow.launch { controller.trackProcess(process) }
        // The status is set to Starting before run is launched, so the first state the process
        // reports is Starting.
        process.mutableState.value = process.state.value.copy(status = DfuStatus.Starting)
        process.scope.launch(process.dispatcher) { process.run() }
        // The controller clears this once the process ends; the first test waits for that.
        controller.dfuSession = process
        // coroutineScope also waits for the launched work, and the whole update must finish within
        // 30 s.
        withTimeout(30_000) { states.await() }
    }

    @Test
    fun anUpdateOfTheHeadsetDownloadsInstallsAndCompletes() = runBlocking {
        // The empty map gives the headset no setting replies; firmwareReplies supplies the version
        // and DFU readiness reads.
        val headset = headsetInDeviceList("00:11:22:33:44:D1", emptyMap(), firmwareReplies)
        val controller = controllerOver(headset, updates)
        // The permission is granted before the notifier starts, so its notifications can be
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifierOver(controller).start()

        val states = update(controller, headset)

        // The last collected state is the first finished one, because transformWhile stops there.
        val last = states.last()
        assertEquals(DfuStatus.Completed, last.status)
        assertEquals(100, last.progressPercent)
        assertEquals(listOf(DfuPhaseType.DOWNLOAD, DfuPhaseType.INSTALL), last.phaseProgress.map { it.type })
        // Both phases report the version the headset gave in its 0x0A04 reply as current, and 1.3
        // as the target.
        assertTrue(last.phaseProgress.all { it.currentVersion == FirmwareVersion(1, 2, null) && it.targetVersion == "1.3" && it.finished })
        // The install row was started by the install step, whose end came from the device SDK.
        assertNotNull(last.phaseProgress[1].startTimeTs)
        // The finished process is no longer the current one, so the next update can start.
        withTimeout(5_000) { while (controller.dfuSession != null) delay(10) }
        // The update ran under the foreground "updating" notification, and its result is posted.
        val started = shadowOf(app).nextStartedService
        // nextStartedService takes the earliest started service intent that has not yet been read.
        assertEquals(ForegroundNotificationService::class.java.name, started.component?.className)
        assertEquals(headset.deviceId.uuid, started.getStringExtra("intentDeviceUuid"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting can happen after the final state, so the test polls up to 5 s for id 1005.
        withTimeout(5_000) { while (manager.activeNotifications.none { it.id == 1005 }) delay(10) }
        assertEquals(app.getString(R.string.notification_update_successful_description),
            manager.activeNotifications.single { it.id == 1005 }.notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun theUpdateRouteOffersTheHeadsetsUpdateAndShowsProgressThenTheResult() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:D4", emptyMap(), firmwareReplies)
        // The download stops half way until the test has seen the progress on the screen.
        val released = CompletableDeferred<Unit>()
        // Delegation keeps getUpdateRules from updates and replaces only download. The flow
        // suspends after 50 until released completes, holding the progress below 90.
        val halting = object : UpdateSource by updates {
            override fun download(component: UpdateComponent) = flow {
                emit(DfuProgress(50, false))
                released.await()
                emit(DfuProgress(100, true, byteArrayOf(1, 2, 3)))
            }
        }
        val controller = controllerOver(headset, halting)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifier = notifierOver(controller).also { it.start() }
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        // The view model finds the headset through the registry, so the test waits until the
        // registry lists it.
        withTimeout(5_000) { while (registry.findDevice(headset.deviceId.uuid) == null) delay(10) }
        val arguments = createDeviceFirmwareArgsMap(headset.deviceId.uuid, null, listOf("MAIN_DEVICE"))
        val navigator = NavigationViewModel(Dispatchers.IO)
        // The host activity reads this static map, so the entry must be in place before launch. It
        // is cleared at the end of the test so later tests do not receive this view model.
        ViewModelHostActivity.viewModels[DfuViewModel::class.java] = Provider {
            DfuViewModel(registry, logger, controller, CanProceedWithDfuUseCase(PhoneBatteryStatusProvider(app), controller), navigator, notifier, SavedStateHandle(arguments))
        }
        // Registering the activity with the shadow package manager lets ActivityScenario resolve
        // it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ViewModelHostActivity::class.java))
        lateinit var navController: NavHostController
        ActivityScenario.launch(ViewModelHostActivity::class.java).onActivity { activity ->
            activity.setContent {
                navController = rememberNavController()
                // The graph starts on the licenses route; the test then navigates to the update
                // route itself.
                NavHost(navController, startDestination = AppLicensesScreen.buildRoute()) { addMainRoutes(this, navController, TopBarController(navigator)) }
            }
        }

        // The route opens on the update's description, then its three easy steps; on a low phone battery
        // Start opens the battery dialog, charged it starts the update.
        compose.runOnUiThread { navController.navigate(buildRouteUrl(SoftwareUpdateScreen.route, arguments)) }
        compose.onNodeWithText(app.getString(R.string.continue_string)).performClick()
        // The battery is set to 20 before Start is clicked, so the pre-check refuses the update.
        battery(20)
        compose.onNodeWithText(app.getString(R.string.start_update)).performClick()
        // The check ends on the main looper, which waitForIdle turns.
        var refused: NavRequest? = null
        // Polls for up to 10 s. Each round turns the main looper with waitForIdle and reads a
        // navigation event without suspending. If no event arrives, refused stays null and the
        // next assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (refused == null && System.currentTimeMillis() < end) {
            compose.waitForIdle()
            refused = navigator.navEvents.tryReceive().getOrNull()
            Thread.sleep(20)
        }
        assertEquals(NavRequest.Route(DfuPhoneBatteryTooLowDialog.buildRoute()), refused)
        // The test reads the navigator's events itself, so it also performs the navigation the app
        // would have done.
        compose.runOnUiThread { navController.navigate((refused as NavRequest.Route).route) }
        compose.onNodeWithText(app.getString(R.string.dfu_alert_phone_battery_not_ready)).assertExists()
        // Popping the back stack closes the dialog and returns to the update screen.
        compose.runOnUiThread { navController.popBackStack() }
        battery(80)
        compose.onNodeWithText(app.getString(R.string.start_update)).performClick()
        // Waits until the updating text is shown and the session's progress is between 1 and 89,
        // which the held download guarantees until it is released.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(app.getString(R.string.updating_software)).fetchSemanticsNodes().isNotEmpty() &&
            controller.dfuSession?.state?.value?.progressPercent in 1..89 }
        // The !! relies on the wait above having already seen a session.
        val shown = controller.dfuSession!!.state.value.progressPercent
        compose.onNodeWithText("$shown%").assertExists()
        // The update ran under the foreground "updating" notification.
        assertEquals(ForegroundNotificationService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // Completing the deferred lets the download finish and the install go on to the end.
        released.complete(Unit)

        // Its end shows the result page with the headset's name, and the result notification is posted.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(app.getString(R.string.close)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(registry.findDevice(headset.deviceId.uuid)!!.displayName).assertExists()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        withTimeout(5_000) { while (manager.activeNotifications.none { it.id == 1005 }) delay(10) }
        compose.onNodeWithText(app.getString(R.string.close)).performClick()
        // Close sends Back through the navigator, which the test receives within 5 s.
        assertEquals(NavRequest.Back, withTimeout(5_000) { navigator.navEvents.receive() })
        ViewModelHostActivity.viewModels.clear()
    }

    @Test
    fun noUpdateForTheHeadsetEndsTheProcessWithAnError() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:D2", emptyMap(), firmwareReplies)
        // Delegation keeps download from updates; only the rules change, now with no update
        // components.
        val nothingNewer = object : UpdateSource by updates {
            override fun getUpdateRules(pid: PIDVersion, encrypted: Boolean, currentVersion: FirmwareVersion, languageId: Int?) =
                updates.getUpdateRules(pid, encrypted, currentVersion, languageId).map { it.copy(updateComponents = emptyList()) }
        }

        val last = update(controllerOver(headset, nothingNewer), headset).last()

        // The process ends on an ErrorStatus whose message is matched exactly.
        assertEquals("Received empty updatable components", ((last.status as ErrorStatus).error).message)
    }

    @Test
    fun thePreChecksRefuseDuringACallAndOnALowPhoneBattery() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:D3", emptyMap(), firmwareReplies)
        // The checks read the phone battery from the sticky broadcasts sent by battery.
        val checks = CanProceedWithDfuUseCase(PhoneBatteryStatusProvider(app), controllerOver(headset, updates))
        val main = listOf("MAIN_DEVICE")

        battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // The in-call flag blocks the update even at 80 percent.
        assertEquals(CanProceedWithDfuUseCase.Result.BLOCKED_BY_IN_CALL, checks.canProceedWithDfu(headset.deviceId, true, main))
        assertEquals(CanProceedWithDfuUseCase.Result.READY, checks.canProceedWithDfu(headset.deviceId, false, main))
        battery(20, BatteryManager.BATTERY_STATUS_DISCHARGING)
        // At 20 percent and discharging, the check refuses the update as battery too low.
        assertEquals(CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW, checks.canProceedWithDfu(headset.deviceId, false, main))
        battery(20, BatteryManager.BATTERY_STATUS_CHARGING)
        // At the same 20 percent, charging makes the check report READY.
        assertEquals(CanProceedWithDfuUseCase.Result.READY, checks.canProceedWithDfu(headset.deviceId, false, main))
    }

    @Test
    fun aChargeCaseUpdateIsOfferedForAConnectedHeadsetAndStaysAfterTheHeadsetsUpdate() = runBlocking {
        val headset = headsetInDeviceList("00:11:22:33:44:D5", emptyMap(), firmwareReplies)
        val controller = controllerOver(headset, updates)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), CoroutineScope(Dispatchers.IO))
        withTimeout(5_000) { while (registry.findDevice(headset.deviceId.uuid) == null) delay(10) }
        val scope = CoroutineScope(Dispatchers.IO)
        val preferences = PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope)
        // The tracker follows the registry and the controller. Its own work runs Unconfined,
        // inline in the calling thread.
        val tracker = DfuUpdateTracker(preferences, registry, controller, Dispatchers.IO, CoroutineScope(Dispatchers.Unconfined))
        // The stand-in headset has no charge case: it gets one with an update waiting.
        val case = PolyRenbeVex(HardwareId(PIDVersion(370), GenesGuid("5c00")), FirmwareVersion(1, 1, null), null, null,
            ProductInfo(370, listOf(370), null, null, FeatureList(), OtaDfuMode.values()[0]), connected = true, updateData = UpdateData(true), encrypted = false)
        // This is a copy: the registry still holds the device without the case, so the tracker
        // sees the case only through onDeviceChanged.
        val device = registry.findDevice(headset.deviceId.uuid)!!.let { it.copy(componentsData = it.componentsData.copy(renbeVex = case)) }
        val uuid = headset.deviceId.uuid

        tracker.onDeviceChanged(device)
        // With the case's update waiting, the headset's uuid maps to true.
        assertEquals(mapOf(uuid to true), tracker.stateFlowReadOnly.value)
        // The home screen's view model follows the DFU states through the tracker (HomeLaunchTask kind 1).
        val following = launch(Dispatchers.Unconfined) { collectDfuState(tracker) }
        // The headset's own update runs to its end; the case's update is still pending after it.
        update(controller, headset)
        // Polls until the tracker lists the uuid as pending after the headset's own update.
        withTimeout(5_000) { while (uuid !in tracker.pendingUpdates) delay(10) }
        assertEquals(true, tracker.updateAvailableMap[uuid])
        // While the headset itself has an update waiting, the case's is not offered.
        tracker.onDeviceChanged(device.copy(hubUpdateDevice = device.hubUpdateDevice.copy(isSupported = true)))
        // Marking the hub update as supported turns the offer off, so the uuid maps to false.
        assertEquals(mapOf(uuid to false), tracker.stateFlowReadOnly.value)
        // runBlocking waits for its children, so the collector must be cancelled for the test to
        // end.
        following.cancel()
    }
}
