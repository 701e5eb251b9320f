package app.adapter2

import app.device3.MobilePhoneVolumeSetting

object ValueLockedAdapter22 : x7.a<MobilePhoneVolumeSetting> {
  /**
   * The when branches below match on positions in this list: 0 is value, 1 is locked. Keep the two
   * in step.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): MobilePhoneVolumeSetting {
    var value: String? = null
    var locked: Boolean? = null
    // The loop stops on any index other than 0 or 1. Fields missing from the input stay null,
    // because there is no fallback.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobilePhoneVolumeSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: MobilePhoneVolumeSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
