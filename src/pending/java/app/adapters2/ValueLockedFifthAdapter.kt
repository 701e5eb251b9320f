/*
 * Maps a JSON object with a nullable "value" string and a nullable "locked" flag to
 * CloseConversationLimitingSetting and back. Missing entries are not an error here: they simply
 * leave the matching property null.
 */
package app.adapters2

import app.device.model.CloseConversationLimitingSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedFifthAdapter : Adapter<CloseConversationLimitingSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CloseConversationLimitingSetting {
        var value: String? = null
        var locked: Boolean? = null
        // The loop stops when selectName reports no further matching name. For example, an empty
        // object ends at once and yields value = null and locked = null; a repeated key keeps its
        // last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CloseConversationLimitingSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: CloseConversationLimitingSetting) {
        // Writes "value" and then "locked" every time, using JSON null where a property is null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
