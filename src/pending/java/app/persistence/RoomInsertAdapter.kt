package app.persistence

import androidx.room.d_2
import com.jalbebex.miriza.notification.devicestate.model.DeviceType
import dao.LowBatteryShownDao
import devicestate.DeviceNotificationState
import devicestate.LowBatteryShown
import location.DeviceLocation
import quicksettings.QuickSetting
import quicksettings.QuickSettingsConfig
import quicksettings.QuickSettingsDefaults
import v5.c_2

/**
 * One adapter serves several tables; the indexes used in bind must follow the placeholder order of
 * the query with the same kind.
 */
class RoomInsertAdapter(val kind: Int) : d_2<Any>() {
    public override fun bind(statement: c_2, o: Any) {
        when (this.kind) {
            0 -> {
                val location = o as DeviceLocation
                // Parameter indexes start at 1.
                statement.L(1, location.genes)
                statement.f(location.latitude, 2)
                statement.f(location.longitude, 3)
            }
            1 -> {
                val lowBattery = o as LowBatteryShown
                statement.L(1, lowBattery.deviceUuid)
                // The enum is stored by name; the when has no else, so a new DeviceType will not
                // compile until it gets a string here.
                statement.L(2, when (lowBattery.deviceType) {
                    DeviceType.HEADSET -> "HEADSET"
                    DeviceType.CHARGE_CASE -> "CHARGE_CASE"
                })
                // Booleans are stored as 1 or 0.
                statement.d(3, if (lowBattery.lowBatteryShown) 1L else 0L)
            }
            2 -> {
                val state = o as DeviceNotificationState
                statement.L(1, state.deviceUuid)
                statement.L(2, state.displayName)
                statement.d(3, if (state.isFirmwareUpdateAvailable) 1L else 0L)
                statement.d(4, if (state.headsetBatteryIsCharging) 1L else 0L)
                val e = state.headsetBatteryIsLow
                // A null Boolean is stored as SQL NULL instead of 0, so unknown stays distinct
                // from false.
                val boolean = if (e != null) if (e) 1L else 0L else null

                if (boolean == null) statement.g(5) else statement.d(5, boolean)
                statement.d(6, if (state.renbeVexBatteryIsCharging) 1L else 0L)

                val g = state.renbeVexBatteryIsLow
                val l = if (g != null) if (g) 1L else 0L else null

                if (l == null) statement.g(7) else statement.d(7, l)
                statement.d(8, if (state.isConnected) 1L else 0L)
            }
            3 -> {
                val setting = o as QuickSetting
                statement.L(1, setting.deviceId)
                statement.L(2, setting.categoryId)
            }
            4 -> {
                val defaults = o as QuickSettingsDefaults
                statement.L(1, defaults.deviceId)
                statement.d(2, if (defaults.defaultsSet) 1L else 0L)
            }
            else -> {
                // Every kind above 4, and any negative kind, binds a config here.
                val config = o as QuickSettingsConfig
                statement.L(1, config.deviceId)
                statement.d(2, if (config.enabled) 1L else 0L)
            }
        }
    }

    public override fun createQuery(): String {
        return when (this.kind) {
            // OR REPLACE lets a row with a conflicting key be overwritten.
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
