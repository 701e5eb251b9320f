/*
 * Maps a JSON object holding value and locked keys to a Color2 and back. fromJson collects the two
 * keys in either order and builds Color2 once the loop ends, and toJson writes both keys through
 * the same nullable adapters.
 */
package app.adapter

import app.graphql.Color2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter1 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null
        // Neither method opens or closes the JSON object; only the keys inside it are read or
        // written here.
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        // Missing keys stay null, so an input of {"locked": true} yields Color2(value = null,
        // locked = true).
        return Color2(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as Color2
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
