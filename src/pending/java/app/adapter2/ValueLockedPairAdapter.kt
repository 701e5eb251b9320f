package app.adapter2

import app.device3.CallAnnouncementSetting

object ValueLockedPairAdapter : x7.a<CallAnnouncementSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    /**
     * Reading ends at the first result other than 0 or 1. Neither field is required, so an absent
     * one leaves null in the result.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): CallAnnouncementSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CallAnnouncementSetting(value = _value,locked = _locked)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: CallAnnouncementSetting) {
        // Both keys are written even when their values are null.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
