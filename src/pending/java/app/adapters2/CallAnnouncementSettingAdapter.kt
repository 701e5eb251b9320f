package app.adapters2

import app.device.model.CallAnnouncementSetting

object CallAnnouncementSettingAdapter : x7.a<CallAnnouncementSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): CallAnnouncementSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // x7.c_2.d reads a nullable string, x7.c_2.f a nullable boolean
        while (true) {
            // Any other result ends the loop; reading a field twice keeps the last value.
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> _locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fields never read stay null, so an empty object yields both null.
        return CallAnnouncementSetting(
          value = _value,
          locked = _locked
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: CallAnnouncementSetting) {
        // Names are written in RESPONSE_NAMES order even for null fields.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
