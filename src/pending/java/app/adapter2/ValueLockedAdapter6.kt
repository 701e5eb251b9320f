package app.adapter2

import app.device3.Sharpness

object ValueLockedAdapter6 : x7.a<Sharpness> {
  /**
   * Value must stay at position 0 and locked at 1 to match the branches below.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Sharpness {
    var value: String? = null
    var locked: Boolean? = null
    // Any other index ends the loop, and fields never read remain null.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return Sharpness(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Sharpness) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
