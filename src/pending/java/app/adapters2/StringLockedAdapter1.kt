/*
 * Converts AutoAnswer to and from a JSON object with an optional string value and an optional
 * boolean locked. read fills whichever of the two names it matches in FIELD_NAMES and stops at the
 * first unmatched result. write emits both names in a fixed order and writes null for absent
 * fields.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.AutoAnswer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter1 : Adapter<AutoAnswer> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoAnswer {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required. {"value": "on"} yields AutoAnswer("on", null), and an empty object
        // yields two nulls.
        return AutoAnswer(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoAnswer) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
