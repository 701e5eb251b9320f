package app.adapter2

import app.device3.AcousticFenceSetting

object ValueLockedFieldsAdapter : x7.a<AcousticFenceSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Branch 0 fills value and branch 1 fills locked, matching the order of RESPONSE_NAMES, so
     * keep the two in step. A missing field stays null.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AcousticFenceSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AcousticFenceSetting(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AcousticFenceSetting) {
        // Keys are written in the same order as RESPONSE_NAMES.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
