package app.adapter2

import app.device3.WhiteBalance

/**
 * FIELD_NAMES order sets the branch numbers: 0 is "value" and 1 is "locked". Reordering the list
 * without the branches swaps the fields.
 */
object ValueLockedAdapterSeven : x7.a<WhiteBalance> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): WhiteBalance {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return WhiteBalance(
            value = value,
            locked = locked,
        )
    }

    /**
     * Both keys are always emitted, "value" first, whether or not the properties are null.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: WhiteBalance) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
