package app.notification.device

import app.bluetooth2.BluetoothReceiverRegistrar

class PersistenceCollectorJob(
    private val coordinator: DeviceNotificationCoordinator,
    private val variant: Int
) {
    suspend fun run() {
        // The cast only succeeds for a coordinator built with a registrar (variants 1 and 2).
        val observer = coordinator.deviceStateObserver as BluetoothReceiverRegistrar;
        when (variant) {
            // Variant 0 reports the headsets the receiver saw disconnect; any other value the
            // ones it saw unpaired.
            0 -> observer.events.collect { DeviceNotificationCoordinator.notifyDisconnected(coordinator, it) };
            else -> observer.events.collect { DeviceNotificationCoordinator.notifyUnpaired(coordinator, it) };
        }
    }
}
