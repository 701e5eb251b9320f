/*
 * Converts a ComputerVolume to and from a JSON object with a nullable String "value" and a
 * nullable Boolean "locked". fromJson reads the keys in whatever order they come and builds the
 * result once selectName returns an index other than 0 or 1. toJson writes both keys, with "value"
 * first.
 */
package app.adapter

import app.graphql.ComputerVolume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordGAdapter : Adapter<ComputerVolume> {
    val FIELD_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ComputerVolume {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Index 0 fills value and index 1 fills locked; a key that appears twice keeps its
            // last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return ComputerVolume(value, locked)
            }
        }
    }

    /**
     * Only names and values are written here, so the caller must have begun the enclosing object
     * on writer.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComputerVolume
    ) {
        // The value key uses NullableStringAdapter and the locked key uses NullableBooleanAdapter, the same pairing as in fromJson.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
