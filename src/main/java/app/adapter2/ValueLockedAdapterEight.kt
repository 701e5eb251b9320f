/*
 * Converts between AudioSensing and a JSON object with a nullable string "value" and a nullable
 * boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.AudioSensing

object ValueLockedAdapterEight: Adapter<AudioSensing> {
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Neither field is required: a missing key or a JSON null leaves it null, and no missingField
     * check follows. Keys may arrive in either order, since each branch sets its own variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioSensing {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudioSensing(
            value = value,
            locked = locked,
        )
    }

    /**
     * Output order is value and then locked, whatever the input order was.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioSensing) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
