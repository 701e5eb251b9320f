package app.adapters2

import app.device.model.ExposureAutoEnabledSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Unlike the string-valued settings, value here is a nullable boolean, like locked.
 */
object ValueLockedPairAdapter : Adapter<ExposureAutoEnabledSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposureAutoEnabledSetting {
        var _value: Boolean? = null
        var _locked: Boolean? = null
        // x7.c_2.f reads a nullable boolean
        while (true) {
            // Other results end the loop; a repeated field keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.f.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExposureAutoEnabledSetting(
          value = _value,
          locked = _locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExposureAutoEnabledSetting) {
        // Both names are written every time, value first.
        writer.name("value")
        x7.c_2.f.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
