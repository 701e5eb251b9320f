/*
 * Reads a HoldReminder from a JSON object of value and locked keys and writes it back in the same
 * shape. Both fields are nullable end to end: a missing key reads as null, and a null field is
 * written as a JSON null.
 */
package app.adapter

import app.graphql.HoldReminder
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter6 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    /**
     * The caller owns the enclosing object, and only its keys are consumed here, stopping at the
     * first selectName result that is neither 0 nor 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        return HoldReminder(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as HoldReminder
        // Key order mirrors fieldNames, matching what fromJson reads.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
