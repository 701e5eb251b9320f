/*
 * Supplies Room with one insert statement and its bindings for six tables, chosen by the kind
 * fixed at construction. For a given kind, createQuery returns SQL whose ? placeholders bind fills
 * by 1-based index. A column added to one of them must therefore be added to the other at the same
 * position. Five kinds use INSERT OR REPLACE, so a row whose key already exists replaces the
 * stored row.
 */
package app.persistence

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.jalbebex.miriza.notification.devicestate.model.DeviceType
import app.db.DeviceStateRepository as LowBatteryShownDao
import app.devicestate2.DeviceNotificationStateEntity as DeviceNotificationState
import app.devicestate2.DeviceLowBatteryShownEntity as LowBatteryShown
import device.model.DeviceLocation
import wj.QuickSettingEntity as QuickSetting
import wj.DeviceSettingEntity as QuickSettingsConfig
import wj.QuickSettingsDefaultsEntity as QuickSettingsDefaults

/**
 * Kinds 0 to 4 select device locations, low-battery flags, notification state, quick settings and
 * quick-settings defaults. Every other value, negative ones included, selects the quick-settings
 * config table.
 */
class RoomInsertAdapter(val kind: Int) : EntityInsertAdapter<Any>() {
    /**
     * o is cast to the entity class for kind, so an object of another class throws
     * ClassCastException before anything is bound.
     */
    public override fun bind(statement: SQLiteStatement, o: Any) {
        when (this.kind) {
            0 -> {
                val location = o as DeviceLocation
                statement.bindText(1, location.genes)
                statement.bindDouble(2, location.geoLocation.latitude)
                statement.bindDouble(3, location.geoLocation.longitude)
            }
            1 -> {
                val lowBattery = o as LowBatteryShown
                statement.bindText(1, lowBattery.deviceUuid)
                // The enum is stored as its name text. The when has no else, so a new DeviceType
                // constant must be added here before this compiles.
                statement.bindText(2, when (lowBattery.deviceType) {
                    DeviceType.HEADSET -> "HEADSET"
                    DeviceType.CHARGE_CASE -> "CHARGE_CASE"
                })
                // Booleans are stored as 1 or 0 in an integer column.
                statement.bindLong(3, if (lowBattery.lowBatteryShown) 1L else 0L)
            }
            2 -> {
                val state = o as DeviceNotificationState
                statement.bindText(1, state.deviceUuid)
                statement.bindText(2, state.displayName)
                statement.bindLong(3, if (state.isFirmwareUpdateAvailable) 1L else 0L)
                statement.bindLong(4, if (state.headsetBatteryIsCharging) 1L else 0L)
                val headsetLow = state.headsetBatteryIsLow
                // A nullable Boolean maps three ways: null binds SQL NULL, true binds 1 and false
                // binds 0, which keeps unknown apart from false.
                val headsetLowValue = if (headsetLow != null) if (headsetLow) 1L else 0L else null

                if (headsetLowValue == null) statement.bindNull(5) else statement.bindLong(5, headsetLowValue)
                statement.bindLong(6, if (state.renbeVexBatteryIsCharging) 1L else 0L)

                val renbeVexLow = state.renbeVexBatteryIsLow
                val renbeVexLowValue = if (renbeVexLow != null) if (renbeVexLow) 1L else 0L else null

                if (renbeVexLowValue == null) statement.bindNull(7) else statement.bindLong(7, renbeVexLowValue)
                statement.bindLong(8, if (state.isConnected) 1L else 0L)
            }
            3 -> {
                val setting = o as QuickSetting
                statement.bindText(1, setting.deviceId)
                // settingId fills the category_id column named in the query.
                statement.bindText(2, setting.settingId)
            }
            4 -> {
                val defaults = o as QuickSettingsDefaults
                statement.bindText(1, defaults.deviceId)
                statement.bindLong(2, if (defaults.defaultsSet) 1L else 0L)
            }
            else -> {
                val config = o as QuickSettingsConfig
                statement.bindText(1, config.deviceId)
                statement.bindLong(2, if (config.enabled) 1L else 0L)
            }
        }
    }

    public override fun createQuery(): String {
        // Only the fallback kind lacks OR REPLACE, so there a row that conflicts with a unique key
        // is rejected instead of replacing the stored one.
        return when (this.kind) {
            0 -> "INSERT OR REPLACE INTO `deviceLocations` (`genes`,`latitude`,`longitude`) VALUES (?,?,?)"
            1 -> "INSERT OR REPLACE INTO `device_low_battery_shown` (`device_uuid`,`device_type`,`low_battery_shown`) VALUES (?,?,?)"
            2 -> "INSERT OR REPLACE INTO `device_notification_state` (`device_uuid`,`display_name`,`is_firmware_update_available`,`headset_battery_is_charging`,`headset_battery_is_low`,`charge_case_battery_is_charging`,`charge_case_battery_is_low`,`is_connected`) VALUES (?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `device_quick_settings` (`device_id`,`category_id`) VALUES (?,?)"
            4 -> "INSERT OR REPLACE INTO `device_quick_settings_defaults` (`device_id`,`defaults_set`) VALUES (?,?)"
            else -> "INSERT INTO `device_quick_settings_config` (`device_id`,`enabled`) VALUES (?,?)"
        }
    }

    // always selects the low battery table
    constructor(dao: LowBatteryShownDao) : this(1)
}
