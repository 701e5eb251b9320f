package app.adapter2

import app.device3.StreamingAudioSetting

object ValueLockedEntryAdapter : x7.a<StreamingAudioSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Branches follow positions in RESPONSE_NAMES. Reordering the list alone would send each field
     * to the other one's adapter.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): StreamingAudioSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return StreamingAudioSetting(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: StreamingAudioSetting) {
        // Both keys are always emitted in list order, whether or not they are null.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
