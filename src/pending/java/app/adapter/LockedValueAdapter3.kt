/*
 * Carries a ParticipantCount between its model form and a JSON object of two nullable keys, with
 * value read as a string and locked as a boolean. fromJson gathers them in any order, and toJson
 * emits them unconditionally.
 */
package app.adapter

import app.graphql.ParticipantCount
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter3 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    /**
     * Works on the keys of an object the caller has opened, since no beginObject or endObject call
     * is made here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        // With {"value": "4"} as input, the result is ParticipantCount(value = "4", locked =
        // null).
        return ParticipantCount(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as ParticipantCount
        // Both keys are written every time, in the order fromJson expects.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
