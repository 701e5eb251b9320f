package app.adapter2

import app.device3.HdVoice

/**
 * The branch numbers below follow FIELD_NAMES order. Reordering the list without the branches
 * would swap the fields.
 */
object ValueLockedAdapterTwo : x7.a<HdVoice> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): HdVoice {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // A field read twice keeps its last value. Unread fields reach HdVoice as null.
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return HdVoice(
            value = value,
            locked = locked,
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: HdVoice) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
