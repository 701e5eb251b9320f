/*
 * Mirrors the registry's device list into Crashlytics custom keys. Each list emission writes id,
 * connection and name keys for every index. Keys at indexes that only the previous, longer list
 * used are then blanked.
 */
package app.analytics

import devicelist.DeviceRegistry
import app.logging.CrashlyticsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class DeviceServiceDependencies(
    val deviceManager: DeviceRegistry,
    val crashlyticsEventLogger: CrashlyticsLogger,
    val appScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher?,
    val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Keeps the registry's devices in Crashlytics' custom keys, indexed by their position in the
     * list, so a report tells which headsets were known at the time.
     */
    suspend fun trackDevices() {
        var previousCount = 0
        deviceManager.devices.collect { devices ->
            devices.forEachIndexed { index, device ->
                crashlyticsEventLogger.setCustomKey("device_${index}_id", device.deviceId.uuid)
                crashlyticsEventLogger.setCustomKey("device_${index}_connected", device.isConnected)
                crashlyticsEventLogger.setCustomKey("device_${index}_name", device.displayName)
            }
            // Example: when the list shrinks from 3 devices to 1, indexes 1 and 2 are blanked.
            // When the list grows or keeps its size, this range is empty.
            for (index in devices.size until previousCount) {
                crashlyticsEventLogger.setCustomKey("device_${index}_id", "")
                crashlyticsEventLogger.setCustomKey("device_${index}_connected", "")
                crashlyticsEventLogger.setCustomKey("device_${index}_name", "")
            }
            previousCount = devices.size
        }
    }
}
