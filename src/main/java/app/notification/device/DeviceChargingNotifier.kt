package app.notification.device

import androidx.lifecycle.DeviceNotificationGate
import app.tornelor.LensNotifier
import app.tornelor.NotificationFactory
import app.notification.DeviceNotificationState
import notification.TorneLor
import app.sync.SyncCoordinator
import com.jalbebex.miriza.R
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig
import com.jalbebex.miriza.notification.model.NotificationDeviceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceChargingNotifier(
    private val torneLorManager: LensNotifier,
    private val notificationFactory: NotificationFactory,
    private val stateStore: DeviceNotificationGate,
    private val deviceNotificationStateObserver: SyncCoordinator,
    dispatcher: CoroutineDispatcher
) : DeviceNotificationService {

    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    override fun start() {
        // Each call launches another collector in the same scope.
        scope.launch { run() }
    }

    private suspend fun run() {
        // Each state is judged against the one stored before it, so a device seen for the first
        // time (no stored state) never notifies.
        deviceNotificationStateObserver
            .hubFlow
            .collect { updates ->
                updates.forEach { notifyChargingIfNeeded(it.new, it.previous) }
            }
    }

    // Notifies only when a connected device has just started charging
    private suspend fun notifyChargingIfNeeded(first: DeviceNotificationState, last: DeviceNotificationState?) {
        // last being null means no stored state, so a device already charging when it is first
        // seen gives no notification. stateStore.mayNotify is checked last and is reached only once
        // the charging transition is seen.
        if (
            last != null &&
            first.connected &&
            first.isHeadsetBatteryCharging &&
            !last.isHeadsetBatteryCharging &&
            stateStore.mayNotify(first.deviceUuid, DeviceStateNotificationConfig.CHARGING)
        ) {
            val deviceUuid = first.deviceUuid
            val deviceName = first.displayName
            val contentText = notificationFactory.resourceProvider.getText(
                R.string.notification_device_charging_title
            )
            val notificationDeviceState = NotificationDeviceState.DEVICE_CHARGING
            val deviceComponentName = notificationFactory.mainIntentFilterComponentName
            val notification = TorneLor(
                deviceUuid = deviceUuid,
                deviceName = deviceName,
                title = deviceName,
                text = contentText,
                icon = R.drawable.ic_notification_charging,
                channelId = "DEVICE_CHARGING",
                deviceState = notificationDeviceState,
                receivingComponentQualifiedName = deviceComponentName
            )
            torneLorManager.showNotification(notification)
        }
    }
}
