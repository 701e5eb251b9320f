/*
 * Apollo adapter that converts a JSON object with a nullable string value and a nullable boolean
 * locked to and from an ExposureSetting.
 */
package app.adapters2

import app.device.model.ExposureSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapter11 : Adapter<ExposureSetting> {
    val FIELD_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposureSetting {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // Neither field is required, so an absent or null key leaves that property null. The
            // first result other than 0 or 1 returns the object, and a repeated key keeps its last
            // value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return ExposureSetting(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExposureSetting) {
        // Both keys are always written in this order, with nulls written as JSON null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
