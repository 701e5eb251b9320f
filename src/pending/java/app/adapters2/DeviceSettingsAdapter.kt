package app.adapters2

import app.device.model.Battery_level
import app.device.model.Battery_status_alert
import app.device.model.BatteryCharging
import app.device.model.ChargeVibration
import app.device.model.GeneralSettings
import app.device.model.IsOnlineSetting
import app.device.model.LanguageSetting
import app.device.model.RestoreDefaults
import app.device.model.SensorSettingsEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeviceSettingsAdapter : Adapter<GeneralSettings> {
    /**
     * The position of each name is the index that selectName returns and must match the numbered
     * branches in fromJson. Reordering this list without renumbering the branches would store
     * values in the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf("language", "is_online",
            "battery_level", "battery_charging", "sensor_settings_enabled",
            "restore_defaults", "charge_vibration", "battery_status_alert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralSettings {
        // Each local starts as null and stays null if its name never appears, because
        // GeneralSettings is built straight from these locals with no missingField check.
        var language: LanguageSetting? = null
        var isOnline: IsOnlineSetting? = null
        var batteryLevel: Battery_level? = null
        var batteryCharging: BatteryCharging? = null
        var sensorSettingsEnabled: SensorSettingsEnabled? = null
        var restoreDefaults: RestoreDefaults? = null
        var chargeVibration: ChargeVibration? = null
        var batteryStatusAlert: Battery_status_alert? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null yield null instead of failing, and obj() opens and
                // closes the nested object around the inner adapter. If a name appears twice, the
                // later value overwrites the earlier one.
                0 -> language = ValueLockedAdapterF2.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> isOnline = BooleanPairAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> batteryLevel = ValueLockedDoubleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> batteryCharging = BooleanPairAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> sensorSettingsEnabled = ValueLockedStringAdapterThree.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> restoreDefaults = StringLockedAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> chargeVibration = LockedValueAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> batteryStatusAlert = ValueLockedBooleanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return GeneralSettings(
                            language = language,
                            is_online = isOnline,
                            battery_level = batteryLevel,
                            battery_charging = batteryCharging,
                            sensor_settings_enabled = sensorSettingsEnabled,
                            restore_defaults = restoreDefaults,
                            charge_vibration = chargeVibration,
                            battery_status_alert = batteryStatusAlert
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralSettings) {
        // Every name is written even when its value is null, because nullable() emits a JSON null
        // instead of leaving the entry out. The output therefore always carries all eight keys.
        writer.name("language")
        ValueLockedAdapterF2.obj().nullable().toJson(writer, customScalarAdapters, value.language)
        writer.name("is_online")
        BooleanPairAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.is_online)
        writer.name("battery_level")
        ValueLockedDoubleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.battery_level)
        writer.name("battery_charging")
        BooleanPairAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.battery_charging)
        writer.name("sensor_settings_enabled")
        ValueLockedStringAdapterThree.obj().nullable().toJson(writer, customScalarAdapters, value.sensor_settings_enabled)
        writer.name("restore_defaults")
        StringLockedAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.restore_defaults)
        writer.name("charge_vibration")
        LockedValueAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.charge_vibration)
        writer.name("battery_status_alert")
        ValueLockedBooleanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.battery_status_alert)
    }
}
