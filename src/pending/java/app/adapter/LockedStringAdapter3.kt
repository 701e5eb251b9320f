/*
 * Converts MaxZoomSetting between JSON and Kotlin. The setting holds a string value, kept as text
 * without parsing, and a boolean locked; both are optional.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.MaxZoomSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapter3 : Adapter<MaxZoomSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxZoomSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the same key appears twice, the later value replaces the earlier one, because
                // each branch simply reassigns its local.
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return MaxZoomSetting(
                    value = value,
                    locked = locked
                )
            }
        }
    }

    /**
     * The writer must already be inside an object, because only field names and their values are
     * written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxZoomSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
