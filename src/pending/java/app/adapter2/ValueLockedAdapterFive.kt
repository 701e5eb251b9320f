package app.adapter2

import app.device3.AudioQuality

/**
 * Branch 0 matches "value" and branch 1 matches "locked", by their positions in FIELD_NAMES. Keep
 * that order.
 */
object ValueLockedAdapterFive : x7.a<AudioQuality> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AudioQuality {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudioQuality(
            value = value,
            locked = locked,
        )
    }

    /**
     * o writes both fields in list order, even when either property is null.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AudioQuality) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
