package app.adapters2

import app.device.model.AcousticFenceSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AcousticFenceSettingAdapter : Adapter<AcousticFenceSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcousticFenceSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // x7.c_2.d reads a nullable string, x7.c_2.f a nullable boolean
        while (true) {
            // Results other than 0 or 1 end the loop; a repeated field overwrites the earlier
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Missing fields stay null: reading only "locked" gives value null.
        return AcousticFenceSetting(
          value = _value,
          locked = _locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcousticFenceSetting) {
        // Both names are always written, in RESPONSE_NAMES order.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
