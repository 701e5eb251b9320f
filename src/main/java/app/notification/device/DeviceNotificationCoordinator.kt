/*
 * Turns device events into user notifications. start() launches a single collector on the
 * coordinator's scope, chosen by the variant fixed at construction. Variant 0 sends each new state
 * from the hub flow to updateBatteryNotifications. Variants 1 and 2 hand the coordinator to
 * PersistenceCollectorJob, which calls notifyDisconnected or notifyUnpaired for each uuid the
 * registrar emits. The companion functions share the coordinator's persistence, stateStore gate,
 * factory and notifier, and per-device low battery shown flags in persistence keep a warning from
 * repeating.
 */
package app.notification.device

import androidx.lifecycle.DeviceNotificationGate
import app.bluetooth2.BluetoothReceiverRegistrar
import com.jalbebex.miriza.R
import com.jalbebex.miriza.notification.devicestate.DeviceStateNotificationConfig
import com.jalbebex.miriza.notification.devicestate.model.DeviceType
import com.jalbebex.miriza.notification.model.NotificationDeviceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tornelor.LensNotifier
import app.tornelor.NotificationFactory
import notification.TorneLor
import app.notification.DeviceNotificationState
import app.notify.DeviceStateManager
import app.notify.findDeviceEntity
import app.sync.SyncCoordinator

// Each public constructor selects a variant; start() launches the collectors of that variant.
class DeviceNotificationCoordinator private constructor(
    val variant: Int,
    val persistence: DeviceStateManager,
    val torneLorManager: LensNotifier,
    val notificationFactory: NotificationFactory,
    val stateStore: DeviceNotificationGate,
    val deviceStateObserver: Any,
    dispatcher: CoroutineDispatcher
) : DeviceNotificationHandler {

    /**
     * Every collector that start() launches runs in this scope on the injected dispatcher, and
     * nothing in this class cancels it, so a collector lives until its flow ends or throws.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Variant 0. The observer slot holds the SyncCoordinator, so PersistenceCollectorJob must
     * never run for this variant, because its cast would throw.
     */
    constructor(
        persistence: DeviceStateManager,
        torneLorManager: LensNotifier,
        notificationFactory: NotificationFactory,
        stateStore: DeviceNotificationGate,
        deviceEventSource: SyncCoordinator,
        dispatcher: CoroutineDispatcher
    ) : this(0, persistence, torneLorManager, notificationFactory, stateStore, deviceEventSource, dispatcher)

    /**
     * Variant 2. The marker byte is never read; it only gives this constructor a signature
     * distinct from variant 1, which takes the same types.
     */
    constructor(
        persistence: DeviceStateManager,
        torneLorManager: LensNotifier,
        notificationFactory: NotificationFactory,
        stateStore: DeviceNotificationGate,
        deviceEventSource: BluetoothReceiverRegistrar,
        dispatcher: CoroutineDispatcher,
        @Suppress("UNUSED_PARAMETER") marker: Byte
    ) : this(2, persistence, torneLorManager, notificationFactory, stateStore, deviceEventSource, dispatcher)

    /**
     * Variants 1 and 2 observe a BluetoothReceiverRegistrar, which PersistenceCollectorJob
     * requires.
     */
    constructor(
        persistence: DeviceStateManager,
        torneLorManager: LensNotifier,
        notificationFactory: NotificationFactory,
        stateStore: DeviceNotificationGate,
        deviceNotificationStateObserver: BluetoothReceiverRegistrar,
        dispatcher: CoroutineDispatcher
    ) : this(1, persistence, torneLorManager, notificationFactory, stateStore, deviceNotificationStateObserver, dispatcher)

    /**
     * Each call launches one more collector, so calling start twice makes each event be handled
     * twice.
     */
    @Suppress("UNCHECKED_CAST")
    override fun start() {
        when (variant) {
            // Each emission is a list of updates, and each update's new state is handled in turn;
            // collect waits for the whole batch before it takes the next one.
            0 -> {
                scope.launch {
                    (deviceStateObserver as SyncCoordinator).hubFlow.collect { updates ->
                        updates.forEach { updateBatteryNotifications(this@DeviceNotificationCoordinator, it.new) }
                    }
                };
            }
            // Coordinator variant 1 maps to job variant 0, which handles disconnects.
            1 -> {
                scope.launch { PersistenceCollectorJob(this@DeviceNotificationCoordinator, 0).run() };
            }
            else -> {
                // This covers variant 2, the only other value the constructors produce, and maps
                // it to job variant 1, which handles unpairing.
                scope.launch { PersistenceCollectorJob(this@DeviceNotificationCoordinator, 1).run() };
            }
        }
    }

    /**
     * These take the coordinator as an argument rather than using this, so PersistenceCollectorJob
     * can call them through the class name.
     */
    companion object {

        /**
         * Shows nothing when the stored name is null or blank, or when stateStore.mayNotify refuses
         * DISCONNECTED for this device.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun notifyDisconnected(coordinator: DeviceNotificationCoordinator, deviceUuid: String) {
            val persistence = coordinator.persistence;
            val coroutine = persistence.dispatcher;
            // The lookup result is used as the device name, and the lookup runs on the persistence
            // dispatcher rather than on the caller's.
            val rawName = withContext(coroutine) { findDeviceEntity(persistence, deviceUuid) };
            if (rawName == null) return;
            if (rawName.isBlank()) return;
            // The name checks come first, so the gate is asked about a device only once a usable
            // name exists.
            if (!coordinator.stateStore.mayNotify(deviceUuid, DeviceStateNotificationConfig.DISCONNECTED)) return;

            val notificationFactory = coordinator.notificationFactory;
            // The title and the name argument passed below are the same string.
            val formattedName = rawName;
            val description = notificationFactory.resourceProvider.getText(R.string.notification_device_disconnected_description);
            // The string tag and the NotificationDeviceState value both mark the disconnected
            // case; notifyUnpaired builds the same shape with unpaired values.
            val notification = TorneLor(
                null,
                deviceUuid,
                formattedName,
                rawName,
                description,
                R.drawable.ic_notification,
                "DEVICE_DISCONNECTED",
                NotificationDeviceState.DEVICE_DISCONNECTED,
                notificationFactory.mainIntentFilterComponentName
            );
            coordinator.torneLorManager.showNotification(notification);
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun notifyUnpaired(coordinator: DeviceNotificationCoordinator, deviceUuid: String) {
            val persistence = coordinator.persistence;
            val coroutine = persistence.dispatcher;
            val rawName = withContext(coroutine) { findDeviceEntity(persistence, deviceUuid) };
            if (rawName == null) return;
            if (rawName.isBlank()) return;
            if (!coordinator.stateStore.mayNotify(deviceUuid, DeviceStateNotificationConfig.UNPAIRED)) return;

            val notificationFactory = coordinator.notificationFactory;
            val formattedName = rawName;
            val description = notificationFactory.resourceProvider.getText(R.string.notification_device_unpaired_description);
            val notification = TorneLor(
                null,
                deviceUuid,
                formattedName,
                rawName,
                description,
                R.drawable.ic_notification,
                "DEVICE_UNPAIRED",
                NotificationDeviceState.DEVICE_UNPAIRED,
                notificationFactory.mainIntentFilterComponentName
            );
            coordinator.torneLorManager.showNotification(notification);
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun updateBatteryNotifications(coordinator: DeviceNotificationCoordinator, deviceState: DeviceNotificationState) {
            val notificationFactory = coordinator.notificationFactory;
            val torneLorManager = coordinator.torneLorManager;
            val stateStore = coordinator.stateStore;
            val persistence = coordinator.persistence;
            val coroutine = persistence.dispatcher;

            // Clear the stored "already shown" flag once a battery is no longer low
            if (deviceState.headsetBatteryIsLow == false) {
                persistence.setLowBatteryNotificationShown(deviceState.deviceUuid, DeviceType.HEADSET, false);
            }
            if (deviceState.renbeVexBatteryIsLow == false) {
                persistence.setLowBatteryNotificationShown(deviceState.deviceUuid, DeviceType.CHARGE_CASE, false);
            }

            // These reads come after the resets above, so a flag cleared in this same call is read
            // as cleared.
            val headsetShown = withContext(coroutine) { persistence.isLowBatteryNotificationShown(deviceState.deviceUuid, DeviceType.HEADSET) };
            val renbeVexShown = withContext(coroutine) { persistence.isLowBatteryNotificationShown(deviceState.deviceUuid, DeviceType.CHARGE_CASE) };

            // stateStore.mayNotify is consulted only when every other condition holds.
            val showHeadset = if (deviceState.connected && deviceState.headsetBatteryIsLow == true && !deviceState.isHeadsetBatteryCharging && !headsetShown) {
                stateStore.mayNotify(deviceState.deviceUuid, DeviceStateNotificationConfig.LOW_BATTERY)
            } else {
                false
            };
            if (showHeadset) {
                // The flag is written before the notification is shown, so a later update sees it
                // even if showing fails.
                persistence.setLowBatteryNotificationShown(deviceState.deviceUuid, DeviceType.HEADSET, true);
                val notification = notificationFactory.buildLowBatteryNotification(deviceState.deviceUuid, deviceState.displayName);
                torneLorManager.showNotification(notification);
            }

            // The charge case is judged apart from the headset, so one call can show both
            // warnings, and each asks the gate separately under the same LOW_BATTERY key.
            val showRenbeVex = if (deviceState.connected && deviceState.renbeVexBatteryIsLow == true && !deviceState.isRenbeVexBatteryCharging && !renbeVexShown) {
                stateStore.mayNotify(deviceState.deviceUuid, DeviceStateNotificationConfig.LOW_BATTERY)
            } else {
                false
            };
            if (!showRenbeVex) return;

            persistence.setLowBatteryNotificationShown(deviceState.deviceUuid, DeviceType.CHARGE_CASE, true);
            val notification = notificationFactory.buildRenbeVexLowBatteryNotification(deviceState.deviceUuid, deviceState.displayName);
            torneLorManager.showNotification(notification);
        }
    }
}
