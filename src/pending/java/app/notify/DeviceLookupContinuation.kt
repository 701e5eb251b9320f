package app.notify

import app.devicestate2.DeviceNotificationStateEntity
import app.notification.DeviceNotificationState
import com.jalbebex.miriza.persistence.model.dao.DaoQueryAction
import androidx.room.util.performSuspending

suspend fun findDeviceEntity(stateManager: DeviceStateManager, deviceId: String?): Any? {
    return performSuspending(stateManager.repository.database, true, false, DaoQueryAction(deviceId, 3, 0.toByte())::invoke)
}

/**
 * Returns null when no notification state is stored for deviceUuid.
 */
suspend fun findDeviceNotificationState(stateManager: DeviceStateManager, deviceUuid: String?): DeviceNotificationState? {
    val entity = performSuspending(stateManager.repository.database, true, false, DaoQueryAction(deviceUuid, 2, 0.toByte())::invoke) as DeviceNotificationStateEntity?
    stateManager.settings
    if (entity != null) {
        // The entity's fields go to the state by name: the two orders differ.
        return DeviceNotificationState(
            headsetBatteryIsLow = entity.headsetBatteryIsLow, renbeVexBatteryIsLow = entity.renbeVexBatteryIsLow, deviceUuid = entity.deviceUuid, displayName = entity.displayName,
            isFirmwareUpdateAvailable = entity.isFirmwareUpdateAvailable, isHeadsetBatteryCharging = entity.headsetBatteryIsCharging, isRenbeVexBatteryCharging = entity.renbeVexBatteryIsCharging, connected = entity.isConnected
        )
    }
    return null
}
