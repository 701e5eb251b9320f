package app.adapters2

import app.device.model.SecondIncomingCall

/** [x7.a] for [SecondIncomingCall] */
object LockedValueAdapterD : x7.a<SecondIncomingCall> {
    /**
     * The branch numbers in d are indexes into this list. Changing the order here without changing
     * d mixes up the fields.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Both fields are optional: an empty object yields value and locked as null. A repeated key
     * overwrites the earlier read.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): SecondIncomingCall {
        var value: String? = null
        var locked: Boolean? = null

        loop@ while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> {
                    value = x7.c_2.d.d(reader, customScalarAdapters)
                }
                1 -> {
                    locked = x7.c_2.f.d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return SecondIncomingCall(
            value = value,
            locked = locked
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: SecondIncomingCall) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
