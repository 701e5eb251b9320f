/*
 * Maps a Range to and from a JSON object, reading "value" as a nullable String and "locked" as a
 * nullable Boolean. fromJson gathers whichever keys appear before it builds the Range. toJson
 * writes both keys, including any that are null.
 */
package app.adapter

import app.graphql.Range
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordDAdapter : Adapter<Range> {
    /**
     * Positions in this list are the branch indices in fromJson: "value" is 0 and "locked" is 1.
     */
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * Neither field is required: an empty object returns Range(null, null), and a duplicated key
     * keeps the later value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Range {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return Range(value, locked)
            }
        }
    }

    /**
     * The caller must already have opened the object on writer, because only names and values are
     * written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Range) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
