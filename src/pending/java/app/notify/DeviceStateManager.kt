package app.notify

import app.actions.DispatchLambda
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
import mapping.DeviceMapper

class DeviceStateManager(
    val repository: PageStore,
    val notificationRepository: DeviceStateRepository,
    val coroutineScope: CoroutineScope,
    val context: CoroutineDispatcher,
    val settings: TimeClock
) {

    /**
     * Suspends until the single-entity write transaction has finished.
     */
    suspend fun updateDeviceState(deviceUuid: String, deviceType: DeviceType, isLowBatteryShown: Boolean) {
        withContext(context) {
            // The write is launched in coroutineScope, not the caller's scope, so it keeps running
            // even if the caller is cancelled.
            val job = coroutineScope.launch(context) {
                val entities = SupportHelpers.singletonListOf(DeviceLowBatteryShownEntity(deviceUuid, deviceType, isLowBatteryShown))
                DeviceMapper.withTransactionInternal<Any?, Unit>(
                    notificationRepository.database, DispatchLambda(3, notificationRepository, entities), false, true
                )
            }
            // join waits for the write; if the caller is cancelled, join throws but the launched
            // job is not cancelled.
            job.join()
        }
    }
}
