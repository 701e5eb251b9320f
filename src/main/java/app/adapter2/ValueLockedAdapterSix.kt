/*
 * Maps HoldReminder to and from a JSON object with an optional string "value" and an optional
 * boolean "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.HoldReminder

/**
 * The branch numbers in fromJson follow FIELD_NAMES positions, so the list order must match the when
 * branches.
 */
object ValueLockedAdapterSix : Adapter<HoldReminder> {
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Each key is optional, and a missing key or a JSON null leaves its variable null. The loop
     * ends when selectName returns a value that no branch matches, and no missingField check
     * follows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoldReminder {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"value":"on","locked":true} this gives HoldReminder(value = "on", locked = true).
        return HoldReminder(
            value = value,
            locked = locked,
        )
    }

    /**
     * Always writes value and then locked, nulls included, into an object the caller has already
     * begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HoldReminder) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
