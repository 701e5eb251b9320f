/*
 * Converts WideDynamicRange to and from a JSON object with an optional string value and an
 * optional boolean locked. read matches names against FIELD_NAMES and keeps going until the reader
 * yields an index outside the list. write outputs value and then locked every time, including when
 * they are null.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.WideDynamicRange
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter5 : Adapter<WideDynamicRange> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WideDynamicRange {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Index 0 fills value and index 1 fills locked. For input {"value": "off", "locked":
            // true}, the result is WideDynamicRange("off", true).
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is checked here, so a missing key simply remains null in the result.
        return WideDynamicRange(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WideDynamicRange) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
