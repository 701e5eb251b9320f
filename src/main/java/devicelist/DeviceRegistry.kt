/*
 * Holds the current list of hub devices. On construction it launches two coroutines in the app
 * scope, which collect device and connection updates into the registry.
 */
package devicelist

import app.cloud.ConnectionStore
import app.device.status.DeviceListProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DeviceRegistry(
    val deviceListProvider: DeviceListProviderImpl,
    val connectionStore: ConnectionStore,
    appCoroutineScope: CoroutineScope
) {
    val devices: MutableStateFlow<List<HubDevice>> = MutableStateFlow(emptyList())
    /**
     * This is the same MutableStateFlow as devices, not a copy of its list.
     */
    val devicesCopy = devices

    init {
        appCoroutineScope.launch {
            DeviceListCollector(this@DeviceRegistry).collectConnections()
        }
        appCoroutineScope.launch {
            DeviceListCollector(this@DeviceRegistry).collectDevices()
        }
    }

    /**
     * Searches only the current snapshot and returns null when no device has that uuid. With
     * duplicate uuids it returns the first match.
     */
    fun findDevice(uuid: String) = devices.value.find { it.deviceId.uuid == uuid }
}
