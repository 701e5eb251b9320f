/*
 * Reads one device_notification_state row for a device id through the database of the state
 * manager's repository. findDeviceEntity returns only its display name;
 * findDeviceNotificationState reads the row into a DeviceNotificationStateEntity and then copies
 * it into a DeviceNotificationState. Both prepare a statement, bind the id, step once and close
 * the statement in a finally block, and both return null when no row matches.
 */
package app.notify

import app.devicestate2.DeviceNotificationStateEntity
import app.notification.DeviceNotificationState
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * Runs the block on a read-only connection outside a transaction, per the two flags passed to
 * performSuspending.
 */
suspend fun findDeviceEntity(stateManager: DeviceStateManager, deviceId: String): String? {
    return performSuspending(stateManager.repository.database, true, false, { connection ->
        val statement = connection.prepare("SELECT display_name FROM device_notification_state WHERE device_uuid = ?")
        try {
            // Bind positions start at 1 while result columns start at 0.
            statement.bindText(1, deviceId)
            // Null when no row matches or display_name is NULL.
            if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
        } finally {
            statement.close()
        }
    })
}

suspend fun findDeviceNotificationState(stateManager: DeviceStateManager, deviceUuid: String): DeviceNotificationState? {
    val entity = performSuspending(stateManager.repository.database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM device_notification_state WHERE device_uuid = ?")
        try {
            statement.bindText(1, deviceUuid)
            // Indices come from the prepared statement, so they are known before step, and a
            // missing column throws here; every flag below reads any nonzero integer as true, so a
            // stored 2 gives true.
            val lowIndex = getColumnIndexOrThrow(statement, "headset_battery_is_low")
            val caseLowIndex = getColumnIndexOrThrow(statement, "charge_case_battery_is_low")
            // The two low flags stay null for a NULL column, so "unknown" is kept apart from "not low".
            if (!statement.step()) null else DeviceNotificationStateEntity(
                if (statement.isNull(lowIndex)) null else statement.getLong(lowIndex) != 0L,
                if (statement.isNull(caseLowIndex)) null else statement.getLong(caseLowIndex) != 0L,
                statement.getText(getColumnIndexOrThrow(statement, "device_uuid")),
                statement.getText(getColumnIndexOrThrow(statement, "display_name")),
                statement.getLong(getColumnIndexOrThrow(statement, "is_firmware_update_available")) != 0L,
                statement.getLong(getColumnIndexOrThrow(statement, "headset_battery_is_charging")) != 0L,
                statement.getLong(getColumnIndexOrThrow(statement, "charge_case_battery_is_charging")) != 0L,
                statement.getLong(getColumnIndexOrThrow(statement, "is_connected")) != 0L
            )
        } finally {
            statement.close()
        }
    }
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
