/*
 * Binds a DeviceSettingEntity into an UPDATE on device_quick_settings_config. deviceId fills
 * placeholders 1 and 3, and enabled fills 2 as 1 or 0, so the row matched by device id keeps that
 * id.
 */
package app.usage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.quicksettings.DeviceSettingEntity

class QuickSettingsUpdater : EntityDeleteOrUpdateAdapter<DeviceSettingEntity>() {
    override fun bind(statement: SQLiteStatement, entity: DeviceSettingEntity) {
        statement.bindText(1, entity.deviceId)
        statement.bindLong(2, if (entity.enabled) 1L else 0L)
        statement.bindText(3, entity.deviceId)
    }

    override fun createQuery(): String = "UPDATE `device_quick_settings_config` SET `device_id` = ?,`enabled` = ? WHERE `device_id` = ?"
}
