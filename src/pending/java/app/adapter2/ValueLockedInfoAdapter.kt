package app.adapter2

import app.device3.ActiveCallAudioSetting

object ValueLockedInfoAdapter : x7.a<ActiveCallAudioSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Any index other than 0 or 1 ends the loop, so missing fields stay null rather than failing.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ActiveCallAudioSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ActiveCallAudioSetting(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ActiveCallAudioSetting) {
        // value and locked are written in RESPONSE_NAMES order, nulls included.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
