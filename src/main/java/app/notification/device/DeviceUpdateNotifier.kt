/*
 * Shows an update-available notification at most once per device UUID, and only while the app is
 * not in the foreground. start launches two collectors on a private scope. One turns process
 * visibility into the enabled flag. The other passes each device state from every emitted batch to
 * the notify check. A mutex serializes the check and the recording, so concurrent batches cannot
 * notify the same UUID twice.
 */
package app.notification.device

import androidx.lifecycle.DeviceNotificationGate
import app.tornelor.LensNotifier
import app.tornelor.NotificationFactory
import app.notification.DeviceNotificationState
import app.sync.SyncCoordinator
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.jalbebex.miriza.core.ui.lifecycle.ProcessLifecycleObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Responsible for showing Notifications for device updates
 */
internal class DeviceUpdateNotifier(
    private val processLifecycleObserver: ProcessLifecycleObserver,
    private val torneLorManager: LensNotifier,
    private val notificationFactory: NotificationFactory,
    private val deviceNotifier: DeviceNotificationGate,
    private val deviceNotificationStateObserver: SyncCoordinator,
    dispatcher: CoroutineDispatcher,
) : DeviceNotificationService {

    private val scope = CoroutineScope(dispatcher)
    /**
     * Starts false, so states that arrive before the first visibility value are skipped. They are
     * only reconsidered on a later lensFlow emission.
     */
    private val enabled = AtomicBoolean(false)
    private val mutex = Mutex()
    /**
     * Guarded by the mutex and never cleared, so a notified device stays suppressed for this
     * object's lifetime.
     */
    private val notifiedDeviceUuids: MutableSet<String> = mutableSetOf()

    override fun start() {
        scope.launch {
            deviceNotificationStateObserver.lensFlow.collect { deviceStates ->
                deviceStates.forEach { deviceState -> notifyUpdateAvailable(deviceState) }
            }
        }

        scope.launch {
            processLifecycleObserver.foreground.collect { isAppVisible ->
                enabled.set(!isAppVisible)
            }
        }
    }

    private suspend fun notifyUpdateAvailable(deviceState: DeviceNotificationState) {
        mutex.withLock {
            // Short-circuit order means the gate is consulted only when every local condition
            // already holds.
            if (
                (deviceState.deviceUuid in notifiedDeviceUuids).not() &&
                deviceState.connected &&
                deviceState.isFirmwareUpdateAvailable &&
                enabled.get() &&
                deviceNotifier.mayNotify(
                    deviceState.deviceUuid,
                    DeviceStateNotificationConfig.UPDATE_AVAILABLE,
                )
            ) {
                val notification = notificationFactory.createNotification(
                    deviceUuid = deviceState.deviceUuid,
                    deviceName = deviceState.displayName,
                )

                torneLorManager.showNotification(notification)
                // The UUID is recorded only after showNotification returns, so a throwing call
                // leaves the device eligible again.
                notifiedDeviceUuids += deviceState.deviceUuid
            }
        }
    }
}
