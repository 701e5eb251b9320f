/*
 * Reads and writes an object with an optional "value" string and an optional "locked" Boolean as
 * PanSetting. Neither entry is required, so whichever is missing stays null.
 */
package app.adapters2

import app.device.model.PanSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedSixthAdapter : Adapter<PanSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PanSetting {
        var value: String? = null
        var locked: Boolean? = null
        // selectName gives 0 for "value", 1 for "locked" and -1 when the object ends, which exits
        // the loop. For example {"value":"left"} yields PanSetting(value = "left", locked = null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PanSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PanSetting) {
        // Both keys are always emitted; a null property is written as JSON null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
