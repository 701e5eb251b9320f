/*
 * Converts an ExposureAutoEnabledSetting to and from a JSON object whose value and locked fields
 * are both nullable booleans. fromJson fills the two locals from a selectName loop and tolerates
 * absent fields. toJson writes value then locked.
 */
package app.adapters2

import app.device.model.ExposureAutoEnabledSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedPairAdapter : Adapter<ExposureAutoEnabledSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposureAutoEnabledSetting {
        var _value: Boolean? = null
        var _locked: Boolean? = null
        // NullableBooleanAdapter reads a nullable boolean
        while (true) {
            // 0 reads value and 1 reads locked, each with the same boolean adapter; other results
            // end the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Given {"value": true}, the result is value true and locked null.
        return ExposureAutoEnabledSetting(
          value = _value,
          locked = _locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExposureAutoEnabledSetting) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
