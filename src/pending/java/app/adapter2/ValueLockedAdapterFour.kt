package app.adapter2

import app.device3.WearingPreference

/**
 * FIELD_NAMES positions match the branch numbers: 0 reads "value" and 1 reads "locked". Change
 * both together.
 */
object ValueLockedAdapterFour : x7.a<WearingPreference> {
    val FIELD_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): WearingPreference {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return WearingPreference(
            value = value,
            locked = locked,
        )
    }

    /**
     * Both keys are always written, "value" then "locked", even when a property is null.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: WearingPreference) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
