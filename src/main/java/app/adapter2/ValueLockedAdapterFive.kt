/*
 * Maps AudioQuality to and from a JSON object carrying a nullable "value" string and a nullable
 * "locked" flag.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.AudioQuality

object ValueLockedAdapterFive : Adapter<AudioQuality> {
    /**
     * Position 0 is "value" and 1 is "locked". These numbers are the when branches in fromJson, so
     * reordering the list means renumbering them.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Assumes the reader is already inside the object. Example: {"locked":false} gives
     * AudioQuality(value = null, locked = false), and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioQuality {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudioQuality(
            value = value,
            locked = locked,
        )
    }

    /**
     * toJson writes both fields in list order, even when either property is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioQuality) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
