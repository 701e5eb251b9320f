/*
 * Turns a JSON object with value and locked entries into Range and back, using nullable string and
 * boolean adapters. Neither field is required.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.Range

object StringValueLockedAdapter4 : Adapter<Range> {
    /**
     * Order matters: branch 0 stores value and branch 1 stores locked.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    /**
     * Reads names until selectName returns an index other than 0 or 1, then builds Range from
     * whatever was captured. For example, {} gives Range(value = null, locked = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Range {
        var value: kotlin.String? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        return Range(
            value = value,
            locked = locked
        )
    }

    /**
     * Mirrors fromJson's field order and assumes the caller has already begun the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Range) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
