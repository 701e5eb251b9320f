/*
 * Converts TrackingMode to and from an object holding a nullable string "value" and a nullable
 * boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.TrackingMode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockFlagAdapter : Adapter<TrackingMode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingMode {
        var value: String? = null
        var locked: Boolean? = null

        // Keys are read in whatever order they arrive. The loop returns once selectName stops
        // giving 0 or 1, so a missing key leaves its field null, e.g. {} gives both null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return TrackingMode(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingMode) {
        // Both keys are always written, null values as JSON null, and no object braces are opened
        // here.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * "value" sits at index 0 and "locked" at 1, matching the when branches.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
