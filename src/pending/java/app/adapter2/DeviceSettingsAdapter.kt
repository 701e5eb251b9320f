package app.adapter2

import app.device3.BatteryChargingSetting
import app.device3.BatteryLevel
import app.device3.BatteryStatusAlert
import app.device3.ChargeVibration
import app.device3.GeneralSettings
import app.device3.IsOnlineSetting
import app.device3.LanguageSetting
import app.device3.RestoreDefaults
import app.device3.SensorSettingsEnabledSetting

/**
 * Maps GeneralSettings, turning eight snake_case keys into camelCase properties. Every property is
 * nullable, and none falls back to z8.c_2.A.
 */
object DeviceSettingsAdapter : x7.a<GeneralSettings> {
  /**
   * Each name's position must match its branch index in d. For example, index 2 is battery_level.
   */
  val FIELD_NAMES: List<String> = listOf(
    "language",
    "is_online",
    "battery_level",
    "battery_charging",
    "sensor_settings_enabled",
    "restore_defaults",
    "charge_vibration",
    "battery_status_alert"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): GeneralSettings {
    var language: LanguageSetting? = null
    var isOnline: IsOnlineSetting? = null
    var batteryLevel: BatteryLevel? = null
    var batteryCharging: BatteryChargingSetting? = null
    var sensorSettingsEnabled: SensorSettingsEnabledSetting? = null
    var restoreDefaults: RestoreDefaults? = null
    var chargeVibration: ChargeVibration? = null
    var batteryStatusAlert: BatteryStatusAlert? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        // Each field is wrapped twice: x7.c_2.b around the item adapter, then x7.c_2.a around
        // that. The write method repeats the same wrapping per key, so both directions agree.
        0 -> language = x7.c_2.a(x7.c_2.b(ValueLockedItemAdapter)).d(reader, customScalarAdapters)
        1 -> isOnline = x7.c_2.a(x7.c_2.b(BooleanPairAdapter3)).d(reader, customScalarAdapters)
        2 -> batteryLevel = x7.c_2.a(x7.c_2.b(ValueLockedDoubleAdapter)).d(reader, customScalarAdapters)
        3 -> batteryCharging = x7.c_2.a(x7.c_2.b(FlagPairAdapter)).d(reader, customScalarAdapters)
        4 -> sensorSettingsEnabled = x7.c_2.a(x7.c_2.b(ValueLockedAdapter32)).d(reader, customScalarAdapters)
        5 -> restoreDefaults = x7.c_2.a(x7.c_2.b(StringValueLockedAdapter9)).d(reader, customScalarAdapters)
        6 -> chargeVibration = x7.c_2.a(x7.c_2.b(LockedValueAdapter6)).d(reader, customScalarAdapters)
        7 -> batteryStatusAlert = x7.c_2.a(x7.c_2.b(ValueLockedAdapter7)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Keys that never arrive stay null in the result.
    return GeneralSettings(
      language = language,
      isOnline = isOnline,
      batteryLevel = batteryLevel,
      batteryCharging = batteryCharging,
      sensorSettingsEnabled = sensorSettingsEnabled,
      restoreDefaults = restoreDefaults,
      chargeVibration = chargeVibration,
      batteryStatusAlert = batteryStatusAlert
    )
  }

  /**
   * All eight keys are written on every call, in the same order as FIELD_NAMES, including null
   * properties.
   */
  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: GeneralSettings) {
    writer.v0("language")
    x7.c_2.a(x7.c_2.b(ValueLockedItemAdapter)).o(writer, customScalarAdapters, value.language)

    writer.v0("is_online")
    x7.c_2.a(x7.c_2.b(BooleanPairAdapter3)).o(writer, customScalarAdapters, value.isOnline)

    writer.v0("battery_level")
    x7.c_2.a(x7.c_2.b(ValueLockedDoubleAdapter)).o(writer, customScalarAdapters, value.batteryLevel)

    writer.v0("battery_charging")
    x7.c_2.a(x7.c_2.b(FlagPairAdapter)).o(writer, customScalarAdapters, value.batteryCharging)

    writer.v0("sensor_settings_enabled")
    x7.c_2.a(x7.c_2.b(ValueLockedAdapter32)).o(writer, customScalarAdapters, value.sensorSettingsEnabled)

    writer.v0("restore_defaults")
    x7.c_2.a(x7.c_2.b(StringValueLockedAdapter9)).o(writer, customScalarAdapters, value.restoreDefaults)

    writer.v0("charge_vibration")
    x7.c_2.a(x7.c_2.b(LockedValueAdapter6)).o(writer, customScalarAdapters, value.chargeVibration)

    writer.v0("battery_status_alert")
    x7.c_2.a(x7.c_2.b(ValueLockedAdapter7)).o(writer, customScalarAdapters, value.batteryStatusAlert)
  }
}
