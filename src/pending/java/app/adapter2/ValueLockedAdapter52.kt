package app.adapter2

import app.device3.MobileVoiceCommands

object ValueLockedAdapter52 : x7.a<MobileVoiceCommands> {
  /**
   * p0 maps each key to its position here, so the order of the names fixes the branch numbers.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): MobileVoiceCommands {
    var value: String? = null
    var locked: Boolean? = null
    // Only indexes 0 and 1 are handled, and anything else stops the loop. Fields not seen stay
    // null.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileVoiceCommands(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: MobileVoiceCommands) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
