package app.adapters2

import app.device.model.Sharpness

object ValueLockedStringAdapterSix : x7.a<Sharpness> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    /**
     * value and locked are both optional; Sharpness gets null for any key the input lacks.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): app.device.model.Sharpness {
        var value_: String? = null
        var lockedd: Boolean? = null

        while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> value_ = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> lockedd = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return Sharpness(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Output key order matches RESPONSE_NAMES, and both keys are written even when null.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: app.device.model.Sharpness) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
