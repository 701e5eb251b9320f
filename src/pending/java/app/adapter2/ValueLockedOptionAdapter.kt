package app.adapter2

import app.device3.Tilt

object ValueLockedOptionAdapter : x7.a<Tilt> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * value and locked are read by their positions in RESPONSE_NAMES. An absent field leaves null
     * in the Tilt.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Tilt {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Tilt(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Tilt) {
        // Both keys are written every time.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
