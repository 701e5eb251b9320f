/*
 * Gathers the general section of a device's settings into one immutable value, with every field
 * nullable so any of them may be absent. Three field types come from app.graphql, and two of those
 * are imported under local aliases, so the names used here differ from their declared names.
 */
package app.device3

import app.graphql.ChargeVibration

import app.graphql.BatteryStatusAlertSetting as BatteryStatusAlert

import app.graphql.BatteryLevelSetting as BatteryLevel

/**
 * Only these eight nullable fields take part in equals, hashCode and copy; nothing is computed
 * from them.
 */
data class GeneralSettings(
        /**
         * language
         */
        val language: LanguageSetting?,
        /**
         * is_online
         */
        val isOnline: IsOnlineSetting?,
        /**
         * battery_level
         */
        val batteryLevel: BatteryLevel?,
        /**
         * battery_charging
         */
        val batteryCharging: BatteryChargingSetting?,
        /**
         * sensor_settings_enabled
         */
        val sensorSettingsEnabled: SensorSettingsEnabledSetting?,
        /**
         * restore_defaults
         */
        val restoreDefaults: RestoreDefaults?,
        /**
         * charge_vibration
         */
        val chargeVibration: ChargeVibration?,
        /**
         * battery_status_alert
         */
        val batteryStatusAlert: BatteryStatusAlert?
) {
    /**
     * Labels fields by snake_case keys. battery_level prints an app.graphql.BatteryLevelSetting
     * and battery_status_alert prints a BatteryStatusAlertSetting, each through that type's own
     * toString.
     */
    override fun toString(): String = "General(" +
            "language=$language, " +
            "is_online=$isOnline, " +
            "battery_level=$batteryLevel, " +
            "battery_charging=$batteryCharging, " +
            "sensor_settings_enabled=$sensorSettingsEnabled, " +
            "restore_defaults=$restoreDefaults, " +
            "charge_vibration=$chargeVibration, " +
            "battery_status_alert=$batteryStatusAlert" +
            ")"
}
