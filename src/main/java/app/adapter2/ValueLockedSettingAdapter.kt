/*
 * Reads MuteReminderVolume from a JSON object whose value is an optional string and whose locked
 * is an optional boolean, and writes it back as the same two fields.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.MuteReminderVolume

object ValueLockedSettingAdapter : Adapter<MuteReminderVolume> {
    /**
     * The order of RESPONSE_NAMES must match the when branches below; swapping the entries would
     * read value through the boolean adapter.
     */
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * fromJson and toJson use the same adapters, NullableStringAdapter for value and NullableBooleanAdapter for locked, so reading and
     * writing stay symmetric.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteReminderVolume {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Unset fields stay null, so an object with neither key yields value null and locked null.
        return MuteReminderVolume(value = _value,locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteReminderVolume) {
        // Both names are always written, even when their values are null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
