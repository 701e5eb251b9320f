/*
 * Converts a RestoreDefaults to and from a JSON object with a nullable String "value" and a
 * nullable Boolean "locked". fromJson takes the keys in any order and builds the result
 * positionally once selectName returns an index other than 0 or 1. toJson writes both keys in a
 * fixed order.
 */
package app.adapter

import app.graphql.RestoreDefaults
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordIAdapter : Adapter<RestoreDefaults> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * The reader must already be inside the object. For example, {"locked": true} gives
     * RestoreDefaults(null, true), and a repeated key keeps its later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RestoreDefaults {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return RestoreDefaults(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RestoreDefaults
    ) {
        // The key names written here must match FIELD_NAMES so that fromJson can map them back.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
