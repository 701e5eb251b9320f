package app.adapter2

import app.device3.MuteAlertType

object ValueLockedAdapter9 : x7.a<MuteAlertType> {
  /**
   * Value is at index 0 and locked at 1. The when branches rely on this order.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): MuteAlertType {
    var value: String? = null
    var locked: Boolean? = null
    // Reading stops on any other index, and a missing field leaves null.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return MuteAlertType(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: MuteAlertType) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
