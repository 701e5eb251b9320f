/*
 * Maps ComputerAudioBandwidth to and from a JSON object holding a nullable string "value" and a
 * nullable boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ComputerAudioBandwidth

/**
 * Positions in FIELD_NAMES match the when branches in fromJson. Adding or reordering a field means
 * updating both.
 */
object ValueLockedAdapterNine : Adapter<ComputerAudioBandwidth> {
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * The reader must already be inside the object, since no object is opened here. Each matched
     * key sets its own variable, and a JSON null sets it to null. Example: {"value":"wide"} gives
     * value = "wide" and locked = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputerAudioBandwidth {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required, so the result is built even when neither key appeared.
        return ComputerAudioBandwidth(
            value = value,
            locked = locked,
        )
    }

    /**
     * toJson always writes "value" then "locked", including null properties.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputerAudioBandwidth) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
