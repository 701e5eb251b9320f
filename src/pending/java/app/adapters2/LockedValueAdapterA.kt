/*
 * Converts a BackLightCompensation to and from JSON with two nullable fields, a string value and a
 * Boolean locked. fromJson reads the keys in the order they arrive and builds the model after the
 * loop. toJson writes both keys in a fixed order, as null when unset. The caller handles the
 * braces of the enclosing object.
 */
package app.adapters2

import app.device.model.BackLightCompensation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [BackLightCompensation] */
object LockedValueAdapterA : Adapter<BackLightCompensation> {
    /**
     * The branch numbers in fromJson index this list, so the list and the branches must change together.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackLightCompensation {
        var value: String? = null
        var locked: Boolean? = null

        // Example: {"locked": true, "value": "x"} selects 1 and then 0, so the result has value
        // "x" and locked true. If a key repeats, its last value is kept.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return BackLightCompensation(
            value = value,
            locked = locked
        )
    }

    /**
     * The output order is always value and then locked, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackLightCompensation) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
