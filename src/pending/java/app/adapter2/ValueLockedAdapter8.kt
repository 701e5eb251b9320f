package app.adapter2

import app.device3.DeskPhoneVolume

object ValueLockedAdapter8 : x7.a<DeskPhoneVolume> {
  /**
   * Branch numbers below are positions in this list, so do not reorder it on its own.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): DeskPhoneVolume {
    var value: String? = null
    var locked: Boolean? = null
    // Any index other than 0 or 1 stops reading, and absent fields stay null.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeskPhoneVolume(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: DeskPhoneVolume) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
