/*
 * Serializes a MuteReminderModeSetting as a JSON object with a nullable "value" string and a
 * nullable "locked" boolean, and parses it back. Parsing loops on selectName and returns once it
 * yields an index past the two known keys, so fields that never appear stay null. Writing emits
 * "value" and then "locked", with nulls included.
 */
package app.adapter

import app.graphql.MuteReminderModeSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedOptionAdapter3 : Adapter<MuteReminderModeSetting> {
    /**
     * These indices drive the branches in fromJson, so reordering the list would mix up the two
     * fields.
     */
    val FIELD_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteReminderModeSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return MuteReminderModeSetting(value, locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteReminderModeSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
