/*
 * Serializes a WideDynamicRange as a JSON object with a nullable String "value" and a nullable
 * Boolean "locked", and reads it back. fromJson accepts either key order and any missing key.
 * toJson always writes both keys, with "value" first.
 */
package app.adapter

import app.graphql.WideDynamicRange
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordEAdapter : Adapter<WideDynamicRange> {
    val FIELD_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WideDynamicRange {
        // Both start null, so a key absent from the JSON reaches WideDynamicRange as null.
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // selectName returns a position in FIELD_NAMES, so reordering that list would swap
            // which variable each branch fills.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return WideDynamicRange(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WideDynamicRange
    ) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
