/*
 * Converts a settings object of eight optional nested entries to and from GeneralSettings.
 * fromJson starts every local at null, fills each one whose key selectName reports, and builds
 * GeneralSettings from whatever was read. toJson writes all eight keys in FIELD_NAMES order and
 * passes null entries through nullable(). Each entry has its own item adapter, and the same
 * adapter serves both directions of one key.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.device3.BatteryChargingSetting
import app.graphql.BatteryLevelSetting as BatteryLevel
import app.graphql.BatteryStatusAlertSetting as BatteryStatusAlert
import app.graphql.ChargeVibration
import app.device3.GeneralSettings
import app.device3.IsOnlineSetting
import app.device3.LanguageSetting
import app.device3.RestoreDefaults
import app.device3.SensorSettingsEnabledSetting

/**
 * Maps GeneralSettings, turning eight snake_case keys into camelCase properties. Every property is
 * nullable, and none falls back to missingField.
 */
object DeviceSettingsAdapter : Adapter<GeneralSettings> {
  /**
   * Each name's position must match its branch index in fromJson. For example, index 2 is battery_level.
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

  /**
   * Keys can arrive in any order because each branch is chosen by the index selectName returns.
   * For example, an object holding only battery_level and language sets batteryLevel and language
   * and leaves the other six null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralSettings {
    // Locals start at null, so an absent key leaves its property null rather than failing, unlike
    // the required fields in DeleteUserAdapter that go to missingField.
    var language: LanguageSetting? = null
    var isOnline: IsOnlineSetting? = null
    var batteryLevel: BatteryLevel? = null
    var batteryCharging: BatteryChargingSetting? = null
    var sensorSettingsEnabled: SensorSettingsEnabledSetting? = null
    var restoreDefaults: RestoreDefaults? = null
    var chargeVibration: ChargeVibration? = null
    var batteryStatusAlert: BatteryStatusAlert? = null

    while (true) {
      // A result outside 0 to 7 ends the loop, and a key seen twice keeps its later value.
      when (reader.selectName(FIELD_NAMES)) {
        // Each field is wrapped twice: obj() around the item adapter, then nullable() around
        // that. The write method repeats the same wrapping per key, so both directions agree.
        0 -> language = ValueLockedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> isOnline = BooleanPairAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> batteryLevel = ValueLockedDoubleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> batteryCharging = FlagPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> sensorSettingsEnabled = ValueLockedAdapter32.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> restoreDefaults = StringValueLockedAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> chargeVibration = LockedValueAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> batteryStatusAlert = ValueLockedAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every property is passed through as read, nulls included, with no check or default applied.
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
   * Every key is written even when its value is null, since nullable() emits a JSON null for it. A
   * GeneralSettings with all properties null still produces eight keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralSettings) {
    writer.name("language")
    ValueLockedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.language)

    writer.name("is_online")
    BooleanPairAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.isOnline)

    writer.name("battery_level")
    ValueLockedDoubleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.batteryLevel)

    writer.name("battery_charging")
    FlagPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.batteryCharging)

    writer.name("sensor_settings_enabled")
    ValueLockedAdapter32.obj().nullable().toJson(writer, customScalarAdapters, value.sensorSettingsEnabled)

    writer.name("restore_defaults")
    StringValueLockedAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.restoreDefaults)

    writer.name("charge_vibration")
    LockedValueAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.chargeVibration)

    writer.name("battery_status_alert")
    // The write order matches FIELD_NAMES, though fromJson does not depend on key order.
    ValueLockedAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.batteryStatusAlert)
  }
}
