/*
 * Maps the general section of a device payload from snake_case JSON keys onto Kotlin properties
 * through Gson's SerializedName annotations.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so absent keys stay null and battery
 * figures arrive as text.
 */
data class C10ZooDataGeneral (
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("is_online")
    val isOnline: String? = null,
    @SerializedName("battery_level")
    val batteryLevel: String? = null,
    @SerializedName("battery_charging")
    val batteryCharging: String? = null,
    @SerializedName("sensor_settings_enabled")
    val sensorSettingsEnabled: String? = null,
    @SerializedName("restore_defaults")
    val restoreDefaults: String? = null,
    @SerializedName("charge_vibration")
    val chargeVibration: String? = null,
    @SerializedName("battery_status_alert")
    val batteryStatusAlert: String? = null
)
