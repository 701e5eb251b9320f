package app.adapter2

import app.device3.BatteryLevel

object ValueLockedDoubleAdapter : x7.a<BatteryLevel> {
  /**
   * Same layout as the string settings, but value is read and written as a Double through
   * x7.c_2.e.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): BatteryLevel {
    var value: Double? = null
    var locked: Boolean? = null
    // Other indexes end the loop, and missing fields stay null.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.e.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return BatteryLevel(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: BatteryLevel) {
    writer.v0("value")
    x7.c_2.e.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
