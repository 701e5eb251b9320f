package app.adapter2

import app.device3.HoursOnPhonePerDay

/**
 * FIELD_NAMES order decides which branch reads which field: 0 reads "value" and 1 reads "locked".
 */
object ValueLockedAdapterTen : x7.a<HoursOnPhonePerDay> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): HoursOnPhonePerDay {
        var value: String? = null
        var locked: Boolean? = null

        // Reading stops at any result other than 0 or 1. Fields never seen stay null.
        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return HoursOnPhonePerDay(
            value = value,
            locked = locked,
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: HoursOnPhonePerDay) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
