/*
 * Handles MuteReminderTimingSetting as a JSON object with a string value and a boolean locked,
 * both optional. The parse fills one local per field in a selectName loop and builds the setting
 * from whatever was seen. The write emits both fields in a fixed order.
 */
package app.adapters2

import app.device.model.MuteReminderTimingSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object MuteReminderTimingSettingAdapter : Adapter<MuteReminderTimingSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteReminderTimingSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // NullableStringAdapter reads a nullable string, NullableBooleanAdapter a nullable boolean
        while (true) {
            // The case numbers follow RESPONSE_NAMES, 0 for value and 1 for locked; other results
            // exit.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Given {"locked": false, "value": "a"}, the loop reads locked first and then value,
        // giving value "a" and locked false.
        return MuteReminderTimingSetting(
          value = _value,
          locked = _locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteReminderTimingSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
