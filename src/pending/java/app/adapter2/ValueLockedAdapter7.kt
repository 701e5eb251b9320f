package app.adapter2

import app.device3.BatteryStatusAlert

object ValueLockedAdapter7 : x7.a<BatteryStatusAlert> {
  /**
   * The order of these names sets the branch indexes below: value at 0, locked at 1.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): BatteryStatusAlert {
    var value: String? = null
    var locked: Boolean? = null
    // The loop ends on any other index. Both fields are nullable and stay null when absent.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return BatteryStatusAlert(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: BatteryStatusAlert) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
