/*
 * Reads and writes an AutoAnswerCradle as a JSON object with "value" and "locked" keys, a nullable
 * String and a nullable Boolean. fromJson loops until selectName gives an index other than 0 or 1,
 * then builds the result positionally. toJson writes both keys in list order.
 */
package app.adapter

import app.graphql.AutoAnswerCradle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedRecordFAdapter : Adapter<AutoAnswerCradle> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * Works inside an object the caller has already begun. For example, {"value": null, "locked":
     * true} returns AutoAnswerCradle(null, true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoAnswerCradle {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return AutoAnswerCradle(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AutoAnswerCradle
    ) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
