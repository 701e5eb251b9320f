package app.adapter2

import app.device3.ColorSetting

/**
 * Positions in FIELD_NAMES are the branch numbers in d: 0 is "value" and 1 is "locked". Keep the
 * list and the branches in step.
 */
object ValueLockedAdapter4 : x7.a<ColorSetting> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ColorSetting {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // Any other result ends the loop. A field that never arrives leaves its variable null.
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return ColorSetting(
            value = value,
            locked = locked,
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ColorSetting) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
