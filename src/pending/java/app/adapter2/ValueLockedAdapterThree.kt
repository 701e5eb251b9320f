package app.adapter2

import app.device3.ParticipantCount

/**
 * FIELD_NAMES order decides the branch numbers in d, so "value" must stay first and "locked"
 * second.
 */
object ValueLockedAdapterThree : x7.a<ParticipantCount> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ParticipantCount {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // Results other than 0 or 1 stop reading. Fields not seen stay null rather than
            // failing.
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return ParticipantCount(
            value = value,
            locked = locked,
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ParticipantCount) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
