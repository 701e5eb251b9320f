/*
 * Wires a DeviceRegistry's flows to their collectors, and each method suspends for as long as it
 * collects.
 */
package devicelist

import app.extensions.asObservable
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal class DeviceListCollector(
    private val registry: DeviceRegistry
) {
    suspend fun collectDevices() {
        registry.deviceListProvider.devicesState.collect(
            HubDeviceListCollector(
                registry.devices
            )
        )
    }

    suspend fun collectConnections() {
        // Only changes of isConnected pass, so repeated states with the same flag never reach the
        // reconnection collector.
        registry.connectionStore.connectionState
            .distinctUntilChangedBy { it.isConnected }
            .asObservable()
            .collect(NetworkReconnectionCollector(registry))
    }
}
