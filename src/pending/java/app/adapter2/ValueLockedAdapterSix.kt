package app.adapter2

import app.device3.HoldReminder

/**
 * The branch numbers in d follow FIELD_NAMES positions, so the list order must match the when
 * branches.
 */
object ValueLockedAdapterSix : x7.a<HoldReminder> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): HoldReminder {
        var value: String? = null
        var locked: Boolean? = null

        // Reading stops at any result other than 0 or 1. Unread fields stay null.
        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return HoldReminder(
            value = value,
            locked = locked,
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: HoldReminder) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
