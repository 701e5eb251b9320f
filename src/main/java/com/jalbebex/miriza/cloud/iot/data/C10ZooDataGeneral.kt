package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a nullable String defaulting to null, so an absent entry stays null and even
 * numeric or flag values are kept as text.
 */
data class C10ZooDataGeneral (
    @c_2("language")
    val language: String? = null,
    @c_2("is_online")
    val isOnline: String? = null,
    @c_2("battery_level")
    val batteryLevel: String? = null,
    @c_2("battery_charging")
    val batteryCharging: String? = null,
    @c_2("sensor_settings_enabled")
    val sensorSettingsEnabled: String? = null,
    @c_2("restore_defaults")
    val restoreDefaults: String? = null,
    @c_2("charge_vibration")
    val chargeVibration: String? = null,
    @c_2("battery_status_alert")
    val batteryStatusAlert: String? = null
)
