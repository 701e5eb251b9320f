package app.adapter2

import app.device3.AudioSensing

/**
 * The branch numbers follow FIELD_NAMES positions, so "value" must stay at 0 and "locked" at 1.
 */
object ValueLockedAdapterEight: x7.a<AudioSensing> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AudioSensing {
        var value: String? = null
        var locked: Boolean? = null

        // Any other result ends the loop. A field read twice keeps the later value, and unread
        // fields stay null.
        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudioSensing(
            value = value,
            locked = locked,
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AudioSensing) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
