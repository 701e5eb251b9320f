package app.adapter2

import app.device3.MuteReminderTimingSetting

object ValueLockedDataAdapter : x7.a<MuteReminderTimingSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * value is kept as a String? and locked as a Boolean?. Neither is checked for presence before
     * the setting is built.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): MuteReminderTimingSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MuteReminderTimingSetting(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: MuteReminderTimingSetting) {
        // Write order matches RESPONSE_NAMES.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
