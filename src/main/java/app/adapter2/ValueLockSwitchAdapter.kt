/*
 * Reads and writes TrackingSpeed as an object whose "value" is a nullable string and whose
 * "locked" is a nullable boolean.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.TrackingSpeed
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockSwitchAdapter : Adapter<TrackingSpeed> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingSpeed {
        var value: String? = null
        var locked: Boolean? = null

        // The loop returns from inside once selectName stops yielding 0 or 1. For example, an
        // empty object gives value = null and locked = null, and a key seen twice keeps its second
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return TrackingSpeed(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingSpeed) {
        // The two pairs are written in list order, with nulls as JSON null; no braces are written
        // here.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    /**
     * Position in this list decides which when branch a key reaches.
     */
    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
