/*
 * Converts a StereoSetting to and from an object of an optional string value and an optional
 * boolean locked. Reading collects both in any order until selectName returns no known index, and
 * writing always emits both keys, value first.
 */
package app.adapter2

import app.device3.StereoSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ValueLockedPairOtherAdapter : Adapter<StereoSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StereoSetting {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // If value appears twice, as "a" then "b", the second read wins and the result holds
            // "b".
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StereoSetting(value, locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StereoSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        // A null locked is written as JSON null, not skipped.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
