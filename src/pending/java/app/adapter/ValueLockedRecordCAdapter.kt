/*
 * Converts a Hue to and from a JSON object with a nullable String "value" and a nullable Boolean
 * "locked". fromJson accepts the keys in any order and stops once selectName returns an index
 * other than 0 or 1. toJson writes both keys in a fixed order.
 */
package app.adapter

import app.graphql.Hue
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordCAdapter : Adapter<Hue> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * Hue is built positionally, so its constructor's first parameter must take the String and its
     * second the Boolean.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hue {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return Hue(value, locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hue) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
