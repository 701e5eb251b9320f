package app.notify

import app.devicestate2.DeviceNotificationStateEntity
import app.notification.DeviceNotificationState
import com.jalbebex.miriza.persistence.model.dao.DaoQueryAction
import mapping.DeviceMapper

suspend fun findDeviceEntity(stateManager: DeviceStateManager, deviceId: String?): Any? {
    return DeviceMapper.withTransactionInternal<Any?, Any?>(
        stateManager.repository.database, DaoQueryAction(deviceId, 3), true, false
    )
}

/**
 * Returns null when no notification state is stored for deviceUuid.
 */
suspend fun findDeviceNotificationState(stateManager: DeviceStateManager, deviceUuid: String?): DeviceNotificationState? {
    val entity = DeviceMapper.withTransactionInternal<Any?, DeviceNotificationStateEntity?>(
        stateManager.repository.database, DaoQueryAction(deviceUuid, 2), true, false
    )
    stateManager.settings
    if (entity != null) {
        // The arguments are positional and in a different order from the entity fields: the two
        // low-battery flags come first.
        return DeviceNotificationState(
            entity.headsetBatteryIsLow, entity.renbeVexBatteryIsLow, entity.deviceUuid, entity.displayName,
            entity.isFirmwareUpdateAvailable, entity.headsetBatteryIsCharging, entity.renbeVexBatteryIsCharging, entity.isConnected
        )
    }
    return null
}
