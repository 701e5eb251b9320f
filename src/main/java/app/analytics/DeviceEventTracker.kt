package app.analytics

import app.device.status.DeviceListProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

internal class DeviceEventTracker(
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val deviceListProvider: DeviceListProviderImpl,
    appDefaultDispatcher: CoroutineDispatcher?
) {
    /**
     * The dispatcher must be set: CoroutineScope takes a non-null context.
     */
    val scope = CoroutineScope(appDefaultDispatcher!!)

    /**
     * Logs device_removed for each device that leaves the device list; device_added is logged by
     * the list itself.
     */
    suspend fun trackDeviceList() {
        var previous = deviceListProvider.devicesState.value
        deviceListProvider.devicesState.collect { devices ->
            previous.filter { old -> devices.none { it.deviceId == old.deviceId } }.forEach {
                analyticsEventLogger.logEvent("device_removed", it.hardwareId.pid)
            }
            previous = devices
        }
    }
}
