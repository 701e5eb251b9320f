/*
 * Serializes a MuteReminderModeSetting as an optional string value and an optional boolean locked.
 * It uses the same selectName loop and write order as the other value/locked adapters.
 */
package app.adapter2

import app.device3.MuteReminderModeSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object ValueLockedPairAltAdapter : Adapter<MuteReminderModeSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteReminderModeSetting {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // The indexes follow RESPONSE_NAMES, so reordering that list would swap which local
            // each field fills.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fields that never arrive stay null, so an empty object yields
        // MuteReminderModeSetting(null, null).
        return MuteReminderModeSetting(value, locked)
    }

    /**
     * Only the two name/value pairs are written; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteReminderModeSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
