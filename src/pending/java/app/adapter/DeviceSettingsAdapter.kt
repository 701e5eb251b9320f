/*
 * Converts GeneralSettings to and from a JSON object with eight optional members, each a nested
 * object handled by its own adapter wrapped in obj() and nullable(). fromJson fills one local per
 * key as selectName reports it, in whatever order the keys arrive, then builds the result after
 * the object runs out of names. toJson writes all eight keys in FIELD_NAMES order. No member is
 * required, because nothing calls missingField, so an empty object yields settings with every
 * property null.
 */
package app.adapter

import app.graphql.BatteryChargingSetting
import app.graphql.BatteryLevelSetting
import app.graphql.BatteryStatusAlertSetting
import app.graphql.ChargeVibration
import app.graphql.GeneralSettings
import app.graphql.IsOnline
import app.graphql.LanguageSetting
import app.graphql.RestoreDefaults
import app.graphql.SensorSettingsEnabled
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeviceSettingsAdapter : Adapter<GeneralSettings> {
  /**
   * Each name's position is its branch number in fromJson; for example, "battery_level" at index 2
   * feeds batteryLevel. Inserting or reordering a name without renumbering the when branches would
   * send values to the wrong adapter. The JSON names are snake_case, while the properties are
   * camelCase.
   */
  val FIELD_NAMES: List<String> = listOf("language", "is_online", "battery_level",
      "battery_charging", "sensor_settings_enabled", "restore_defaults", "charge_vibration",
      "battery_status_alert")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralSettings {
    // Every local starts null, so a key that is absent and a key sent as JSON null end up the
    // same.
    var language: LanguageSetting? = null
    var isOnline: IsOnline? = null
    var batteryLevel: BatteryLevelSetting? = null
    var batteryCharging: BatteryChargingSetting? = null
    var sensorSettingsEnabled: SensorSettingsEnabled? = null
    var restoreDefaults: RestoreDefaults? = null
    var chargeVibration: ChargeVibration? = null
    var batteryStatusAlert: BatteryStatusAlertSetting? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // nullable() accepts a JSON null without calling the wrapped adapter. obj() opens and
          // closes the nested object around the wrapped adapter's own field reading.
          language = ValueLockedFlagAdapter2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        1 -> {
          isOnline = BooleanValueLockedAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        2 -> {
          // For example, {"battery_level": null} selects index 2, nullable() returns null, and
          // batteryLevel stays null like the other seven.
          batteryLevel = DoubleLockedAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        3 -> {
          batteryCharging = FlagPairAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        4 -> {
          sensorSettingsEnabled =
              StringLockedFlagAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        5 -> {
          restoreDefaults = ValueLockedRecordIAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        6 -> {
          chargeVibration = ValueLockedAdapterF.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        7 -> {
          batteryStatusAlert =
              StringLockedSettingAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue
        }
        else -> break
      }
    }
    // The result is built only after the loop breaks, so a key repeated in the input keeps its
    // last value.
    return GeneralSettings(
      language = language,
      isOnline = isOnline,
      batteryLevel = batteryLevel,
      batteryCharging = batteryCharging,
      sensorSettingsEnabled = sensorSettingsEnabled,
      restoreDefaults = restoreDefaults,
      chargeVibration = chargeVibration,
      batteryStatusAlert = batteryStatusAlert,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GeneralSettings
  ) {
    // Every key is written even when its property is null, in which case nullable() emits JSON
    // null, so the output always has eight members.
    writer.name("language")
    ValueLockedFlagAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.language)
    writer.name("is_online")
    BooleanValueLockedAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.isOnline)
    writer.name("battery_level")
    DoubleLockedAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.batteryLevel)
    writer.name("battery_charging")
    FlagPairAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.batteryCharging)
    writer.name("sensor_settings_enabled")
    StringLockedFlagAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.sensorSettingsEnabled)
    writer.name("restore_defaults")
    ValueLockedRecordIAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.restoreDefaults)
    writer.name("charge_vibration")
    ValueLockedAdapterF.obj().nullable().toJson(writer, customScalarAdapters,
        value.chargeVibration)
    writer.name("battery_status_alert")
    StringLockedSettingAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.batteryStatusAlert)
  }
}
