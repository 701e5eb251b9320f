/*
 * Groups the general device settings such as language, battery state and alerts; every field is
 * nullable, so any of them may be absent.
 */
package app.device.model

data class GeneralSettings(
    val language: LanguageSetting?,
    val isOnline: IsOnlineSetting?,
    val batteryLevel: Battery_level?,
    val batteryCharging: BatteryCharging?,
    val sensorSettingsEnabled: SensorSettingsEnabled?,
    val restoreDefaults: RestoreDefaults?,
    val chargeVibration: ChargeVibration?,
    val batteryStatusAlert: Battery_status_alert?
)
