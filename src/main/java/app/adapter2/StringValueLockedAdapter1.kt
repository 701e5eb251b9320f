/*
 * Maps a JSON object with an optional string value and an optional locked flag to AutoAnswer and
 * back. Both fields pass through the library's nullable adapters, so either may be missing or
 * null.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.AutoAnswer

/**
 * A property adapter for String type.
 */
object StringValueLockedAdapter1 : Adapter<AutoAnswer> {
    /**
     * The when branches rely on selectName returning each name's index in this list: 0 for value,
     * 1 for locked.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoAnswer {
        var value: kotlin.String? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        // Example: an object holding only "locked": true yields AutoAnswer(value = null, locked =
        // true).
        return AutoAnswer(
            value = value,
            locked = locked
        )
    }

    /**
     * Both names are written, nulls included, without beginObject or endObject, so the caller
     * supplies the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoAnswer) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
