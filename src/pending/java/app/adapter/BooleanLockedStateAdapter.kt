/*
 * Maps a JSON object with "value" and "locked" keys to and from a WhiteBalanceAutoEnabled holding
 * two nullable Booleans. fromJson reads the fields in any order and builds the result once
 * selectName returns an index other than 0 or 1. toJson always writes both keys in a fixed order,
 * writing null for an absent field.
 */
package app.adapter

import app.graphql.WhiteBalanceAutoEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter

object BooleanLockedStateAdapter : Adapter<WhiteBalanceAutoEnabled> {
    val FIELD_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WhiteBalanceAutoEnabled {
        var value: Boolean? = null
        var locked: Boolean? = null
        while (true) {
            // A key seen twice keeps its last value, and a key that never appears stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return WhiteBalanceAutoEnabled(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WhiteBalanceAutoEnabled
    ) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
