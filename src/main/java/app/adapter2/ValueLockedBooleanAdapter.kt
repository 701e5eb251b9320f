/*
 * Maps WhiteBalanceAutoEnabled to and from a JSON object whose value and locked entries are both
 * nullable booleans. Unlike the string-valued value/locked adapters, value here is read and
 * written as a boolean.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.WhiteBalanceAutoEnabled

/**
 * A property adapter for boolean type
 */
object ValueLockedBooleanAdapter : Adapter<WhiteBalanceAutoEnabled> {
    /**
     * Positions in this list define the when branches: 0 is value and 1 is locked.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhiteBalanceAutoEnabled {
        var value: kotlin.Boolean? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        // Example: {"value": true} gives WhiteBalanceAutoEnabled(value = true, locked = null).
        return WhiteBalanceAutoEnabled(
            value = value,
            locked = locked
        )
    }

    /**
     * Writes both keys, with nulls as JSON null, and leaves opening and closing the enclosing
     * object to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhiteBalanceAutoEnabled) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
