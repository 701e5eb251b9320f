package app.adapters2

import app.device.model.AcousticFenceSetting

object AcousticFenceSettingAdapter : x7.a<AcousticFenceSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AcousticFenceSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // x7.c_2.d reads a nullable string, x7.c_2.f a nullable boolean
        while (true) {
            // Results other than 0 or 1 end the loop; a repeated field overwrites the earlier
            // value.
            when (reader.p0(RESPONSE_NAMES)) {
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

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AcousticFenceSetting) {
        // Both names are always written, in RESPONSE_NAMES order.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
