/*
 * Converts IncreaseQdHeadsetVolume between its Kotlin form and a JSON object of value (nullable
 * string) and locked (nullable boolean). fromJson stores each recognized name in a local and
 * builds the result once the loop stops, while toJson writes the two fields back.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.IncreaseQdHeadsetVolume

object StringValueLockedAdapter8 : Adapter<IncreaseQdHeadsetVolume> {
    /**
     * The when below dispatches on each name's index in this list.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncreaseQdHeadsetVolume {
        var value: kotlin.String? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        // Absent fields are passed as null, and no field is checked for presence.
        return IncreaseQdHeadsetVolume(
            value = value,
            locked = locked
        )
    }

    /**
     * Assumes the caller has already begun the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncreaseQdHeadsetVolume) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
