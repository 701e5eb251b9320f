package app.notify

import app.db.DeviceStateRepository
import app.db.PageStore
import app.devicestate2.DeviceLowBatteryShownEntity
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
     * Suspends until the single-entity write transaction has finished.
     */
    suspend fun setLowBatteryNotificationShown(deviceUuid: String, deviceType: DeviceType, isLowBatteryShown: Boolean) {
        withContext(dispatcher) {
            // The write is launched in coroutineScope, not the caller's scope, so it keeps running
            // even if the caller is cancelled.
            val job = scope.launch(dispatcher) {
                val entities = SupportHelpers.singletonListOf(DeviceLowBatteryShownEntity(deviceUuid, deviceType, isLowBatteryShown))
                performSuspending(notificationRepository.database, false, true) { notificationRepository.dao.insert(it, entities) }
            }
            // join waits for the write; if the caller is cancelled, join throws but the launched
            // job is not cancelled.
            job.join()
        }
    }
}
