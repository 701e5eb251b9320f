/*
 * Maps a ComputerRingtone to and from a JSON object whose "value" is a nullable String and whose
 * "locked" is a nullable Boolean. fromJson accepts the keys in either order and any subset of
 * them. toJson always writes "value" before "locked".
 */
package app.adapter

import app.graphql.ComputerRingtone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordBAdapter : Adapter<ComputerRingtone> {
    val FIELD_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ComputerRingtone {
        // Both slots start null, so a missing key reaches the ComputerRingtone constructor as null
        // instead of failing.
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // A repeated key overwrites the earlier read, and the loop ends on the first index
            // other than 0 or 1.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return ComputerRingtone(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComputerRingtone
    ) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
