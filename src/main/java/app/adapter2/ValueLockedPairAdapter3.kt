/*
 * Reads and writes an ExposureSetting as the fields value and locked, both optional. fromJson
 * fills two nullable locals in whatever order the names arrive and builds the result once
 * selectName returns no known index. toJson emits value and then locked.
 */
package app.adapter2

import app.device3.ExposureSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Adapter for a string value paired with a boolean locked flag.
 */
object ValueLockedPairAdapter3 : Adapter<ExposureSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposureSetting {
        var value: String? = null
        var locked: Boolean? = null

        // The bare break inside when leaves this while loop, so no label is needed.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With only "locked":true present, the result is ExposureSetting(null, true); an absent
        // field is never an error.
        return ExposureSetting(value, locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExposureSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
