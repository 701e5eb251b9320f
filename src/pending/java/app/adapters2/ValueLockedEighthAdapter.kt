/*
 * Converts an object with an optional "value" string and an optional "locked" Boolean to and from
 * AudioPromptVolumeSetting. Absent entries and explicit JSON nulls both come back as null, because
 * nothing here calls missingField.
 */
package app.adapters2

import app.device.model.AudioPromptVolumeSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedEighthAdapter : Adapter<AudioPromptVolumeSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AudioPromptVolumeSetting {
        var value: String? = null
        var locked: Boolean? = null
        // Index 0 sets value and 1 sets locked. The end-of-object result breaks out, and a name
        // seen twice keeps its last value. So {"value":"3","locked":false} gives value "3" with
        // locked false.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AudioPromptVolumeSetting(
                value = value,
                locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: AudioPromptVolumeSetting) {
        // Both keys are emitted on every call, even if both properties are null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
