/*
 * Serializes WideDynamicRange as a JSON object whose value is a nullable string and whose locked
 * is a nullable boolean, and parses that shape back. Neither field is required, so missing entries
 * simply stay null.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.WideDynamicRange

object StringValueLockedAdapter5 : Adapter<WideDynamicRange> {
    /**
     * The position of a name in this list is the when branch that stores it.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WideDynamicRange {
        var value: kotlin.String? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Example: {"value": "on", "locked": true} ends with value = "on" and locked =
                // true.
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        return WideDynamicRange(
            value = value,
            locked = locked
        )
    }

    /**
     * Emits value then locked, writing nulls as JSON null, without opening an object of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WideDynamicRange) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
