/*
 * Groups eight optional general setting objects, any of which may be null.
 */
package app.graphql

data class GeneralSettings(
  val language: LanguageSetting?, val isOnline: IsOnline?, val batteryLevel: BatteryLevelSetting?,
  val batteryCharging: BatteryChargingSetting?, val sensorSettingsEnabled: SensorSettingsEnabled?,
  val restoreDefaults: RestoreDefaults?, val chargeVibration: ChargeVibration?,
  val batteryStatusAlert: BatteryStatusAlertSetting?,
) {
  /**
   * Prints under the label General with snake_case keys, so isOnline appears as is_online, and
   * each nested object prints through its own toString.
   */
  override fun toString(): String =
    "General(language=$language, is_online=$isOnline, battery_level=$batteryLevel, " +
      "battery_charging=$batteryCharging, sensor_settings_enabled=$sensorSettingsEnabled, " +
      "restore_defaults=$restoreDefaults, charge_vibration=$chargeVibration, " +
      "battery_status_alert=$batteryStatusAlert)"
}
