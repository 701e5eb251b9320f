package app.adapter2

import app.device3.ExtendedRange

object ValueLockedStatusAdapter : x7.a<ExtendedRange> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Neither field is required. A response lacking locked yields an ExtendedRange whose locked is
     * null.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ExtendedRange {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                // Index 1 matches the second entry of RESPONSE_NAMES, which is locked.
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ExtendedRange(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ExtendedRange) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
