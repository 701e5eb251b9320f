package app.notification.device

import app.bluetooth2.BluetoothReceiverRegistrar

class PersistenceCollectorJob(
    private val coordinator: DeviceNotificationCoordinator,
    private val variant: Int
) {
    suspend fun run() {
        // The cast only succeeds for a coordinator built with the variant 1 constructor.
        val observer = coordinator.deviceStateObserver as BluetoothReceiverRegistrar;
        when (variant) {
            // Variant 0 collects device states; any other value collects connection events.
            0 -> observer.deviceStates.collect(DeviceStateFlowCollector(coordinator, 0));
            else -> xq.l_2.l(observer.connectionEvents).collect(DeviceStateFlowCollector(coordinator, 1));
        }
    }
}
