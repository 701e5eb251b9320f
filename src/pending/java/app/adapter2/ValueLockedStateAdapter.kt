package app.adapter2

import app.device3.CallButtonLock

object ValueLockedStateAdapter : x7.a<CallButtonLock> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Index 0 reads value as a String? and index 1 reads locked as a Boolean?. Both are optional.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): CallButtonLock {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CallButtonLock(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: CallButtonLock) {
        // Keys go out in list order even for null values.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
