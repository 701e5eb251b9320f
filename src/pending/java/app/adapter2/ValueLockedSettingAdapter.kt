package app.adapter2

import app.device3.MuteReminderVolume

object ValueLockedSettingAdapter : x7.a<MuteReminderVolume> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * d and o use the same adapters, x7.c_2.d for value and x7.c_2.f for locked, so reading and
     * writing stay symmetric.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): MuteReminderVolume {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MuteReminderVolume(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: MuteReminderVolume) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
