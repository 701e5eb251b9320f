package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.Hue
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps Hue to and from a two-field JSON object in which value is an optional string and locked an
 * optional boolean. read takes the fields in whatever order they arrive and ends at the first
 * unmatched index. write emits both fields every time, value first.
 */
object StringLockedAdapter3 : Adapter<Hue> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hue {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Absent fields stay null. For example, {"locked": false, "value": "3"} gives Hue("3",
        // false), even though the keys arrived in reverse order.
        return Hue(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hue) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
