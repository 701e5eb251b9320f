/*
 * Turns device state changes from the hub's device manager into system notifications, and mirrors
 * firmware update progress into a separate foreground service. onCreate subscribes to two streams:
 * the device list, mapped to minimal notification states, and firmware update progress. Each
 * emission launches a coroutine that takes a shared mutex, so handler runs and edits to the
 * tracking lists happen one at a time. The device list handlers compare each device against the
 * snapshot from the previous emission, which is replaced only after all handlers have run. Each
 * notification type is gated by a settings toggle and, for most types, by the app being in the
 * background.
 */
package com.jalbebex.miriza.services

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService

import com.jalbebex.miriza.controllers.notification.TorneLorManager
import com.jalbebex.miriza.controllers.notification.NotificationFactory
import com.jalbebex.miriza.controllers.notification.model.DeviceMinimalNotificationState
import com.jalbebex.miriza.controllers.notification.model.toDeviceMinimalNotificationState
import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DeviceUpdateStatus
import com.jalbebex.miriza.hubnative.uiapi.HubNative

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var appSettingRepository: AppSettingRepository

    @Inject lateinit var hubNative: HubNative

    /**
     * Snapshot of the last device list emission. Handlers read it through
     * getPreviousDeviceListState to detect transitions, so it must still hold the older list while
     * they run.
     */
    internal val previousDeviceListState = mutableListOf<DeviceMinimalNotificationState>()
    /**
     * Ids of devices whose low battery notification was already shown. An id leaves this list once
     * that device's battery is no longer low, which allows the notification again.
     */
    private val shownLowBatteryStatusList = mutableListOf<String>()
    /**
     * Ids that already got an update available notification. Entries are only added, so each
     * device gets that notification at most once while this service lives.
     */
    private val listOfUpdateIsAvailableDevicesId = mutableListOf("")
    /**
     * Id of the device whose update progress service was started, or NO_DEVICE_UPDATING. It is
     * volatile because it is read on the device list subscriber thread and written from coroutines
     * and from onStartCommand.
     */
    @Volatile
    private var dfuInProgressDeviceId: String = NO_DEVICE_UPDATING

    private val disposable = CompositeDisposable()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. The scope itself
     * is cancelled in onDestroy.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes every handler run from both subscriptions, since the tracking lists, the snapshot
     * and latestDFUState are plain mutable state.
     */
    private val stateMutex = Mutex()

    companion object {
        const val CANCEL_ALL_NOTIFICATIONS = "cancelAllNotifications"
        private const val NO_DEVICE_UPDATING = ""
    }

    override fun onCreate() {
        super.onCreate()

        // distinctUntilChanged drops an emission whose mapped list equals the previous one, so
        // handlers run only when the minimal state changes.
        val deviceListObservable = hubNative.getDeviceManager().getDevices()
            .map { devices -> devices.map(::toDeviceMinimalNotificationState) }
            .distinctUntilChanged()

        // The device being updated is left out for the mute, update, low battery and charging
        // handlers, while the disconnect and unpair handlers get the full list. The id is read
        // when the emission arrives, not when the coroutine gets the lock.
        disposable.add(deviceListObservable.subscribe { devices ->

            val deviceListWithoutDfu = devices.filter { it.uniqueId != dfuInProgressDeviceId }
                .toMutableList()

            // UNDISPATCHED runs the coroutine on the subscriber's thread up to its first
            // suspension, so runs queue on the mutex in emission order.
            serviceScope.launch(start = CoroutineStart.UNDISPATCHED) { stateMutex.withLock {
                handleMuteNotification(deviceListWithoutDfu)
                handleDfuUpdateNotification(deviceListWithoutDfu)
                handleLowBatteryNotification(deviceListWithoutDfu)
                handleDeviceIsChargingNotification(deviceListWithoutDfu)
                handleDeviceIsDisconnectedNotification(devices)
                handleDeviceIsUnpairedNotification(devices)

                // The full list is stored, including any device filtered out above, so the next
                // emission compares against it.
                previousDeviceListState.clear()
                previousDeviceListState.addAll(devices)
            } }
        })
        handleDFUNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val superReturnValue = super.onStartCommand(intent, flags, startId)
        // A missing intent or extra counts as false.
        val cancelAllNotifications = intent?.getBooleanExtra(CANCEL_ALL_NOTIFICATIONS, false) ?: false

        // The cancel request is honoured only while the app is in the foreground; in the
        // background it is ignored.
        if(cancelAllNotifications && !isAppInBackground()) cancelAllNotifications()

        return superReturnValue
    }

    /**
     * Returning null means the service cannot be bound, so it works only as a started service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope also drops any result notification still waiting out its delay.
        disposable.dispose()
        serviceScope.cancel()
    }

    /**
     * Stopping the progress service also clears the tracked updating device, so the next device
     * list emission handles that device again.
     */
    private fun cancelAllNotifications() {
        hideUpdateInProgressNotification()
        TorneLorManager.cancelAll()
    }

    private fun handleDFUNotification() {
        // Device is being updated when service is starting
        var latestDFUState = DeviceUpdateStatus.NOT_STARTED
        // latestDFUState is captured by the subscription lambda and is only read and written under
        // stateMutex. It lets a repeated OK or ERROR status be told apart from a new one.
        val deviceManager = hubNative.getDeviceManager()

        val deviceIncomingDfuData = deviceManager.getDeviceUpdateInfoData()
        // When an update is already running at startup and the app is in the background, the
        // progress notification is shown at once. The state then starts at PROGRESS, so a later OK
        // or ERROR counts as a change.
        if (deviceIncomingDfuData != null && isAppInBackground()) {
            showUpdateInProgressNotification(
                deviceIncomingDfuData.deviceId,
                deviceIncomingDfuData.deviceDisplayName
            )
            latestDFUState = DeviceUpdateStatus.PROGRESS
        }

        // Listener for device update progress
        val observable = deviceManager.listenDFUProgressUpdate().observeOn(Schedulers.io())
        disposable.add(observable.subscribe { deviceUpdateInfo ->

            serviceScope.launch(start = CoroutineStart.UNDISPATCHED) { stateMutex.withLock {
                // This gate covers the status record too: while the app is in the foreground or
                // the toggle is off, latestDFUState keeps its old value.
                if (shouldShow("notificationDeviceUpdateId")) {
                    when (deviceUpdateInfo.status) {
                        DeviceUpdateStatus.PROGRESS -> {
                            // Repeated PROGRESS statuses call this each time, but it starts the
                            // foreground service only once until the notification is hidden.
                            showUpdateInProgressNotification(
                                deviceUpdateInfo.deviceId,
                                deviceUpdateInfo.deviceName
                            )
                        }
                        DeviceUpdateStatus.OK -> {
                            // do not show the notification again for a repeated status
                            if (deviceUpdateInfo.status != latestDFUState) {
                                hideUpdateInProgressNotification()

                                // The result is posted on the main dispatcher two seconds after
                                // the stop command, in a separate coroutine, so the mutex is not
                                // held during the wait.
                                serviceScope.launch(Dispatchers.Main) {
                                    delay(2000L)
                                    TorneLorManager.show(
                                        NotificationFactory.createUpdateSuccessfulNotification(
                                            deviceUpdateInfo.deviceId,
                                            deviceUpdateInfo.deviceName
                                        )
                                    )
                                }
                            }
                        }
                        DeviceUpdateStatus.ERROR -> {
                            // do not show the notification again for a repeated status
                            if (deviceUpdateInfo.status != latestDFUState) {
                                hideUpdateInProgressNotification()

                                serviceScope.launch(Dispatchers.Main) {
                                    delay(2000L)
                                    TorneLorManager.show(
                                        NotificationFactory.createUpdateUnsuccessfulNotification(
                                            deviceUpdateInfo.deviceId,
                                            deviceUpdateInfo.deviceName
                                        )
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                    // Any status seen while the gate passes is recorded, including ones that show
                    // nothing, so it resets the repeat check.
                    latestDFUState = deviceUpdateInfo.status
                }
            } }
        })
    }

    /**
     * Starts ForegroundNotificationService with the device id and name, but only in the background
     * and when no device is tracked. Repeat calls during one update therefore start it once.
     */
    internal fun showUpdateInProgressNotification(deviceId: String, deviceName: String) {
        val intent = Intent(applicationContext, ForegroundNotificationService::class.java)
        intent.putExtra("intentDeviceId", deviceId)
        intent.putExtra("intentDeviceName", deviceName)

        if (isAppInBackground() && dfuInProgressDeviceId == NO_DEVICE_UPDATING) {
            try {
                ContextCompat.startForegroundService(this, intent)
                // The id is recorded only after the start call returns. If starting throws, the id
                // stays unset and a later PROGRESS status retries.
                dfuInProgressDeviceId = deviceId
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the tracked id before sending the stop command. The command is sent even if no
     * progress service was started.
     */
    internal fun hideUpdateInProgressNotification() {
        dfuInProgressDeviceId = NO_DEVICE_UPDATING

        val intent = Intent(applicationContext, ForegroundNotificationService::class.java)
        intent.putExtra("intentCommand", "intentCommandStop")
        startService(intent)
    }

    /**
     * A device qualifies when it is connected and has firmware available. It is skipped if its id
     * is already recorded.
     */
    internal suspend fun handleDfuUpdateNotification(deviceList: List<DeviceMinimalNotificationState>) {
        if (shouldShow("notificationDeviceUpdateId")) {
            deviceList
                .filter { it.isConnected && it.hubUpdateDevice.isFirmwareUpdateAvailable }
                .filterNot { it.uniqueId in listOfUpdateIsAvailableDevicesId }
                .forEach {
                    TorneLorManager.show(
                        NotificationFactory.createUpdateAvailableNotification(
                            it.uniqueId, it.displayName
                        )
                    )
                    listOfUpdateIsAvailableDevicesId.add(it.uniqueId)
                }
        }
    }

    internal suspend fun handleMuteNotification(deviceList: List<DeviceMinimalNotificationState>) {
        // Mute alerts are currently disabled
        val muteNotificationEnabled = false
        if (shouldShow("notificationDeviceMuteAlertId")) {
            deviceList.filter { it.isConnected && muteNotificationEnabled }
                .forEach { currentDeviceState ->
                    val previousState = getPreviousDeviceListState(currentDeviceState.uniqueId)

                    // A notification needs a previous entry for the device and a changed muted
                    // flag. The new value picks the on or off text.
                    if (previousState != null && currentDeviceState.deviceMuted != previousState.deviceMuted) {
                        val notification = if (!currentDeviceState.deviceMuted) {
                            NotificationFactory.createMuteOffNotification(
                                currentDeviceState.uniqueId,
                                currentDeviceState.displayName
                            )
                        } else {
                            NotificationFactory.createMuteOnNotification(
                                currentDeviceState.uniqueId,
                                currentDeviceState.displayName
                            )
                        }

                        TorneLorManager.show(notification)
                    }
                }
        }
    }

    internal suspend fun handleLowBatteryNotification(deviceList: List<DeviceMinimalNotificationState>) {
        // Passing false here, as the charging handler also does, lets this notification appear
        // while the app is in the foreground.
        if (shouldShow("notificationDeviceLowBatteryId", showInBackgroundOnly = false)) {
            // Battery below 31 percent counts as low: 30 is low, 31 is not. A device that is no
            // longer low is dropped from shownLowBatteryStatusList here, which rearms its
            // notification.
            val lowBatteryDeviceList = deviceList.mapNotNull { device ->
                val isBatteryLow =
                    device.hubDeviceBattery.percentage < 31

                if (!isBatteryLow) shownLowBatteryStatusList.remove(device.uniqueId)
                if (isBatteryLow) return@mapNotNull device

                return@mapNotNull null
            }

            lowBatteryDeviceList
                .filter { !it.hubDeviceBattery.isCharging && it.isConnected }
                .forEach {
                    // getAndSetLowBatteryNotification runs only when the previous entry has
                    // shouldBeCharged, since && short-circuits, so the id is recorded only then.
                    // Example: at 25 percent, not charging, it shows once; a later 24 is skipped;
                    // 40 clears the id; a later 29 shows again.
                    if (getPreviousDeviceListState(it.uniqueId)?.shouldBeCharged == true && !getAndSetLowBatteryNotification(
                            it.uniqueId
                        )
                    ) {
                        TorneLorManager.show(
                            NotificationFactory.createDeviceLowBatteryNotification(
                                it.uniqueId,
                                it.displayName
                            )
                        )
                    }
                }
        }
    }

    /**
     * Returns whether the id was already recorded, adding it if not. The first call for an id
     * gives false and later calls give true.
     */
    private fun getAndSetLowBatteryNotification(deviceUniqueId: String): Boolean {
        return shownLowBatteryStatusList.contains(deviceUniqueId).also {
            if (!it) shownLowBatteryStatusList.add(deviceUniqueId)
        }
    }

    /**
     * Fires on the change from not charging to charging. A device with no previous entry shows
     * nothing.
     */
    internal suspend fun handleDeviceIsChargingNotification(deviceList: List<DeviceMinimalNotificationState>) {
        if (shouldShow("notificationDeviceChargingId", showInBackgroundOnly = false)) {
            deviceList.filter { it.isConnected && it.hubDeviceBattery.isCharging }
                .forEach { currentDeviceState ->
                    val previousState = getPreviousDeviceListState(currentDeviceState.uniqueId)

                    if (previousState != null
                        && !previousState.hubDeviceBattery.isCharging
                    ) {
                        TorneLorManager.show(
                            NotificationFactory.createDeviceChargingNotification(
                                currentDeviceState.uniqueId,
                                currentDeviceState.displayName
                            )
                        )
                    }
                }
        }
    }

    /**
     * Fires only on the change from connected to disconnected. A device first seen disconnected
     * gives no notification.
     */
    internal suspend fun handleDeviceIsDisconnectedNotification(deviceList: List<DeviceMinimalNotificationState>) {
        if (shouldShow("notificationDeviceDisconnectedId")) {
            deviceList.filter { !it.isConnected }
                .forEach { currentDeviceState ->
                    val previousState = getPreviousDeviceListState(currentDeviceState.uniqueId)

                    if (previousState?.isConnected == true) {
                        TorneLorManager.show(
                            NotificationFactory.createDeviceDisconnectedNotification(
                                currentDeviceState.uniqueId,
                                currentDeviceState.displayName
                            )
                        )
                    }
                }
        }
    }

    /**
     * Fires only on the change from paired to unpaired, judged against the previous snapshot.
     */
    internal suspend fun handleDeviceIsUnpairedNotification(deviceList: List<DeviceMinimalNotificationState>) {
        if (shouldShow("notificationDeviceUnpairedId")) {
            deviceList.filter { !it.isPaired }
                .forEach { currentDeviceState ->
                    val previousState = getPreviousDeviceListState(currentDeviceState.uniqueId)

                    if (previousState?.isPaired == true) {
                        TorneLorManager.show(
                            NotificationFactory.createDeviceUnpairedNotification(
                                currentDeviceState.uniqueId,
                                currentDeviceState.displayName
                            )
                        )
                    }
                }
        }
    }

    /**
     * Returns the first match by unique id, or null when the device was absent from the previous
     * emission.
     */
    private fun getPreviousDeviceListState(deviceUniqueId: String): DeviceMinimalNotificationState? {
        return previousDeviceListState.firstOrNull { it.uniqueId == deviceUniqueId }
    }

    private suspend fun shouldShow(
        notificationToggleId: String,
        showInBackgroundOnly: Boolean = true,
    ): Boolean {
        // Only the first emitted toggle value is used, so a later change takes effect from the
        // next call.
        val isToggleOn = appSettingRepository.listenForBooleanValue(
            notificationToggleId,
            true,
        ).first()
        // With the default showInBackgroundOnly, a notification needs the toggle on and the app in
        // the background.
        return isToggleOn && (!showInBackgroundOnly || isAppInBackground())
    }

    /**
     * The app counts as background unless a process with foreground importance lists this package.
     * A null or empty process list counts as background.
     */
    private fun isAppInBackground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses

        var isInBackground = true
        if (appProcesses != null && appProcesses.isNotEmpty()) {
            for (appProcess in appProcesses) {
                if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in appProcess.pkgList) {
                        if (activeProcess == packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        }
        return isInBackground
    }
}
