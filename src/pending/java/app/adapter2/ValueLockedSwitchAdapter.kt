package app.adapter2

import app.device3.PanSetting

/**
 * Handles PanSetting through value and locked. Either key may be absent, and its property then
 * stays null.
 */
object ValueLockedSwitchAdapter : x7.a<PanSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): PanSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return PanSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Both keys are written on every call, including null properties.
   */
  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: PanSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
