/*
 * Maps an IncreaseQdHeadsetVolume to and from a JSON object holding a nullable String "value" and
 * a nullable Boolean "locked". fromJson fills whichever keys are present, in any order, and ends
 * the loop on an index other than 0 or 1. toJson always writes both keys.
 */
package app.adapter

import app.graphql.IncreaseQdHeadsetVolume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordHAdapter : Adapter<IncreaseQdHeadsetVolume> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * No field is required: {} yields IncreaseQdHeadsetVolume(null, null), and toJson turns that
     * back into both keys set to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IncreaseQdHeadsetVolume {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return IncreaseQdHeadsetVolume(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IncreaseQdHeadsetVolume
    ) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
