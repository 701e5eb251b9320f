package app.adapter2

import app.device3.SensorSettingsEnabledSetting

object ValueLockedAdapter32 : x7.a<SensorSettingsEnabledSetting> {
  /**
   * Branch numbers below are positions in this list, so adding or moving a name shifts them.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): SensorSettingsEnabledSetting {
    var value: String? = null
    var locked: Boolean? = null
    // Reading ends on any other index. Value and locked are both optional and come back null when
    // absent.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return SensorSettingsEnabledSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: SensorSettingsEnabledSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
