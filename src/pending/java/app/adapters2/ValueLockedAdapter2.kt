/*
 * Reads and writes a two-entry JSON object, with "value" as a nullable string and "locked" as a
 * nullable Boolean, as a GammaSetting. Neither entry is required: an absent one stays null.
 */
package app.adapters2

import app.device.model.GammaSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedAdapter2 : Adapter<GammaSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GammaSetting {
        var value: String? = null
        var locked: Boolean? = null
        // selectName yields 0 for "value", 1 for "locked" and -1 once the object has no more
        // names, which breaks the loop. For example {"locked":true} gives GammaSetting(value =
        // null, locked = true).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GammaSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GammaSetting) {
        // Both names are always written, with a JSON null for a null property.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
