/*
 * Reads FrameSize from an object with a nullable string "value" and a nullable boolean "locked",
 * and writes it back in the same shape.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FrameSize
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockEntryAdapter : Adapter<FrameSize> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrameSize {
        var value: String? = null
        var locked: Boolean? = null

        // Parsing ends from inside the loop when selectName returns neither 0 nor 1. For example,
        // {"value": "x"} gives value = "x" and locked = null, and a duplicate key overwrites the
        // earlier read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return FrameSize(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FrameSize) {
        // The caller supplies the enclosing braces; this writes only the two pairs, with nulls as
        // JSON null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * Position in this list equals the branch index used above.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
