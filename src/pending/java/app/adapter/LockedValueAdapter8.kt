/*
 * Maps an AudioSensing to and from a JSON object holding value and locked. Both keys are optional
 * when reading, and fromJson keeps reading names until selectName gives an index outside 0 and 1,
 * then builds the result from what it stored.
 */
package app.adapter

import app.graphql.AudioSensing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter8 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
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
        // The key order does not matter, so {"locked": false, "value": "on"} gives
        // AudioSensing(value = "on", locked = false).
        return AudioSensing(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as AudioSensing
        // Keys are emitted in fieldNames order so fromJson can read them back.
        writer.name("value")
        // A null value becomes a JSON null rather than a missing key.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
