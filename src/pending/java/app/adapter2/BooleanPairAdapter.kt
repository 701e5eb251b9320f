package app.adapter2

import app.device3.ExposureAutoEnabledSetting

object BooleanPairAdapter : x7.a<ExposureAutoEnabledSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Indices 0 and 1 follow RESPONSE_NAMES. Either field may be absent and then stays null.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ExposureAutoEnabledSetting {
        // Unlike its siblings, value here is a Boolean?, so both fields are read and written
        // through x7.c_2.f.
        var _value: Boolean? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.f.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ExposureAutoEnabledSetting(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ExposureAutoEnabledSetting) {
        writer.v0("value")
        x7.c_2.f.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
