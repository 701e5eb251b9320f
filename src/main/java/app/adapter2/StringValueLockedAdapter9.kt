/*
 * Reads RestoreDefaults from a JSON object with optional value and locked entries, and writes it
 * back in the same shape. value arrives as a string, not a boolean, because NullableStringAdapter
 * reads it.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.RestoreDefaults

object StringValueLockedAdapter9 : Adapter<RestoreDefaults> {
    /**
     * Branch 0 stores value and branch 1 stores locked, matching their positions in this list.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestoreDefaults {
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

        // Example: {"locked": false, "value": "yes"} still yields value = "yes" and locked =
        // false, because key order does not matter.
        return RestoreDefaults(
            value = value,
            locked = locked
        )
    }

    /**
     * Both keys are written, nulls included, inside the caller's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestoreDefaults) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
