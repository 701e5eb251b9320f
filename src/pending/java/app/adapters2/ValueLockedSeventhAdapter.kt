/*
 * Converts a two-entry object, made of a nullable "value" string and a nullable "locked" Boolean,
 * to and from VolumeLevelIndicatorsSetting. Absent entries and JSON nulls both produce null
 * properties, since nothing here enforces a required field.
 */
package app.adapters2

import app.device.model.VolumeLevelIndicatorsSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedSeventhAdapter : Adapter<VolumeLevelIndicatorsSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            VolumeLevelIndicatorsSetting {
        var value: String? = null
        var locked: Boolean? = null
        // Each matched name fills its local, and the loop breaks once selectName finds no more
        // names. An input of {"value":"low","value":"high"} ends with value "high", because the
        // later entry overwrites the earlier one, and locked stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VolumeLevelIndicatorsSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: VolumeLevelIndicatorsSetting) {
        // Writes both names every time, with JSON null for a null property.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
