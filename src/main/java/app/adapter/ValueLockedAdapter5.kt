/*
 * Converts between an ExposureSetting and a JSON object with a nullable "value" string and a
 * nullable "locked" boolean. fromJson reads keys until selectName gives neither 0 nor 1, then
 * builds the object, and toJson always writes both keys, even when they are null. Neither method
 * begins or ends the object, so the caller has to do that.
 */
package app.adapter

import app.graphql.ExposureSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapter5 : Adapter<ExposureSetting> {
    /**
     * selectName returns positions in this list, so the 0 and 1 branches below depend on this
     * exact order.
     */
    val FIELD_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposureSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return ExposureSetting(value, locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExposureSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
