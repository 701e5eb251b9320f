package app.adapter2

import app.device3.DeskPhoneRingtone

object ValueLockedAdapter42 : x7.a<DeskPhoneRingtone> {
  /**
   * The branches below depend on this order, with value at 0 and locked at 1.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): DeskPhoneRingtone {
    var value: String? = null
    var locked: Boolean? = null
    // Any other index from p0 ends reading. Absent fields give null, and a repeated field keeps
    // the later value.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeskPhoneRingtone(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: DeskPhoneRingtone) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
