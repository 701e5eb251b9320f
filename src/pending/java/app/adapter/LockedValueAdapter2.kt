/*
 * Converts an HdVoice to and from a JSON object with keys value and locked. fromJson loops over
 * names until selectName gives an index other than 0 or 1, storing each field it reads, then
 * builds HdVoice from whatever was found.
 */
package app.adapter

import app.graphql.HdVoice
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter2 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null
        // If a key occurs twice, the second read overwrites the first.
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        // No field is required, so an empty object gives HdVoice(value = null, locked = null).
        return HdVoice(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as HdVoice
        // Writes the same two keys that fromJson reads, in the same order.
        writer.name("value")
        // A null value is written as a JSON null, not skipped.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
