/*
 * Reads and writes a StereoSetting as a JSON object whose "value" is a nullable string and whose
 * "locked" is a nullable boolean. Keys may arrive in any order: an absent key leaves its field
 * null, and a repeated key keeps the last value read. toJson writes both keys in a fixed order and
 * leaves the braces to the caller.
 */
package app.adapter

import app.graphql.StereoSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedFlagAdapter3 : Adapter<StereoSetting> {
    val FIELD_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StereoSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Index 0 is "value" and 1 is "locked"; any other result ends the object.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return StereoSetting(value, locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StereoSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
