/*
 * Keeps per-device notification data in two stores: low-battery shown flags go through
 * notificationRepository's database and dao, keyed by device uuid and device type, and the list of
 * device states goes through PageStore. The repository field is also what
 * findDeviceNotificationState reads the states from.
 */
package app.notify

import app.db.DeviceStateRepository
import app.db.PageStore
import app.devicestate2.DeviceLowBatteryShownEntity
import app.devicestate2.DeviceNotificationStateEntity
import app.notification.DeviceNotificationState
import device.TimeClock
import app.support3.SupportHelpers
import com.jalbebex.miriza.notification.devicestate.model.DeviceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.room.util.performSuspending

class DeviceStateManager(
    val repository: PageStore,
    val notificationRepository: DeviceStateRepository,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val settings: TimeClock
) {

    /**
     * Switches to dispatcher, launches the write on scope and joins it; since the job belongs to
     * scope, cancelling the caller ends the wait but not the write. The flags passed run the
     * insert on a writable connection in a transaction.
     */
    suspend fun setLowBatteryNotificationShown(deviceUuid: String, deviceType: DeviceType, isLowBatteryShown: Boolean) {
        withContext(dispatcher) {
            val job = scope.launch(dispatcher) {
                val entities = SupportHelpers.singletonListOf(DeviceLowBatteryShownEntity(deviceUuid, deviceType, isLowBatteryShown))
                performSuspending(notificationRepository.database, false, true) { notificationRepository.dao.insert(it, entities) }
            }
            job.join()
        }
    }

    /** False when no flag is stored for the device's part. */
    suspend fun isLowBatteryNotificationShown(deviceUuid: String, deviceType: DeviceType): Boolean =
        performSuspending(notificationRepository.database, true, false) { connection ->
            val statement = connection.prepare("SELECT low_battery_shown FROM device_low_battery_shown WHERE device_uuid = ? AND device_type = ?")
            try {
                statement.bindText(1, deviceUuid)
                // The type is matched by its name text.
                statement.bindText(2, deviceType.name)
                // Any nonzero stored value counts as shown.
                statement.step() && statement.getLong(0) != 0L
            } finally {
                statement.close()
            }
        }

    /** Stores the devices' states as the new page, in place of the stored one. */
    suspend fun saveDeviceStates(states: List<DeviceNotificationState>) {
        // The entity takes the two low flags first, the same order findDeviceNotificationState
        // reads them back in.
        PageStore.replacePages(repository, states.mapTo(ArrayList<Any?>()) {
            DeviceNotificationStateEntity(it.headsetBatteryIsLow, it.renbeVexBatteryIsLow, it.deviceUuid, it.displayName,
                it.isFirmwareUpdateAvailable, it.isHeadsetBatteryCharging, it.isRenbeVexBatteryCharging, it.connected)
        })
    }
}
