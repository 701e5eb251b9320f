/*
 * Converts an object holding an optional "value" string and an optional "locked" Boolean to and
 * from AudioChannelToneSetting, with no required entries, so anything absent stays null.
 */
package app.adapters2

import app.device.model.AudioChannelToneSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedFourthAdapter : Adapter<AudioChannelToneSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AudioChannelToneSetting {
        var value: String? = null
        var locked: Boolean? = null
        // The branch numbers follow the positions in RESPONSE_NAMES, and selectName ends the loop
        // when the object runs out of names. Input such as {"value":"x"} therefore produces value
        // "x" and locked null, and a duplicate key overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AudioChannelToneSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: AudioChannelToneSetting) {
        // Both names are always written, so a null property becomes an explicit JSON null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
