/*
 * Converts IncreaseQdHeadsetVolume to and from a JSON object holding a nullable string value and a
 * nullable boolean locked. read collects whichever of the two names it matches in FIELD_NAMES and
 * leaves at the first unmatched result. write always outputs both names, in the same order as
 * FIELD_NAMES.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.IncreaseQdHeadsetVolume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter8 : Adapter<IncreaseQdHeadsetVolume> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncreaseQdHeadsetVolume {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Keys can come in either order. {"locked": false, "value": "high"} fills locked
            // first, then value, giving IncreaseQdHeadsetVolume("high", false).
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // No null check runs, so missing fields pass to the constructor as null.
        return IncreaseQdHeadsetVolume(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncreaseQdHeadsetVolume) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
