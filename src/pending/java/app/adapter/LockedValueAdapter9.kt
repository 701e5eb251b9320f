/*
 * Serialises ComputerAudioBandwidth as a JSON object with value and locked keys and reads it back
 * the same way. Neither key is required on input, and neither method opens or closes the object,
 * only its keys.
 */
package app.adapter

import app.graphql.ComputerAudioBandwidth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter9 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null
        // A key seen twice keeps its last value, since each branch simply overwrites its local.
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        // Nothing is checked before construction, and both fields pass through as read, null
        // included.
        return ComputerAudioBandwidth(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any value of another type makes this cast throw ClassCastException.
        value as ComputerAudioBandwidth
        // Writes both keys in the same order fromJson reads them.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
