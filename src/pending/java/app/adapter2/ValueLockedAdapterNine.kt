package app.adapter2

import app.device3.ComputerAudioBandwidth

/**
 * Positions in FIELD_NAMES match the when branches in d. Adding or reordering a field means
 * updating both.
 */
object ValueLockedAdapterNine : x7.a<ComputerAudioBandwidth> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ComputerAudioBandwidth {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return ComputerAudioBandwidth(
            value = value,
            locked = locked,
        )
    }

    /**
     * o always writes "value" then "locked", including null properties.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ComputerAudioBandwidth) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
