/*
 * Apollo adapter that converts a JSON object with a nullable string value and a nullable boolean
 * locked to and from a MuteReminderModeSetting.
 */
package app.adapters2

import app.device.model.MuteReminderModeSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedVariantAdapter : Adapter<MuteReminderModeSetting> {
    val FIELD_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteReminderModeSetting {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // Both fields are optional, and absent or null keys give null properties. Reading
            // stops at the first selectName result other than 0 or 1, and for repeated keys the
            // last value wins.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return MuteReminderModeSetting(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteReminderModeSetting) {
        // Writes value and then locked every time, with nulls written as JSON null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
