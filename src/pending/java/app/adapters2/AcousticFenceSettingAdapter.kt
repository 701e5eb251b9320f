/*
 * Reads and writes an AcousticFenceSetting as a JSON object with a string value and a boolean
 * locked flag. fromJson loops over selectName, so the two fields can arrive in either order.
 * toJson writes value then locked, and does not open or close the object itself.
 */
package app.adapters2

import app.device.model.AcousticFenceSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object AcousticFenceSettingAdapter : Adapter<AcousticFenceSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcousticFenceSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // NullableStringAdapter reads a nullable string, NullableBooleanAdapter a nullable boolean
        while (true) {
            // Index 0 is value and 1 is locked, following RESPONSE_NAMES; any other result ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is required: {"locked": true} gives value null and locked true.
        return AcousticFenceSetting(
          value = _value,
          locked = _locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcousticFenceSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
