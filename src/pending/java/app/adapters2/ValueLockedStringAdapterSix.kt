/*
 * Maps Sharpness to and from a JSON object with a nullable string value and a nullable boolean
 * locked. fromJson checks no key for presence, so anything absent stays null in the result.
 */
package app.adapters2

import app.device.model.Sharpness
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedStringAdapterSix : Adapter<Sharpness> {
    /**
     * Positions 0 (value) and 1 (locked) here are the branch numbers that fromJson switches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.device.model.Sharpness {
        var value_: String? = null
        var lockedd: Boolean? = null

        // Loops until selectName gives neither 0 nor 1; a key that appears twice keeps its last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lockedd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Sharpness(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Writes both keys, even when they are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.device.model.Sharpness) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
