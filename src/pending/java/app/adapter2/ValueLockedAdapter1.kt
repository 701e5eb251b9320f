package app.adapter2

import app.device3.DeskPhoneAudioBandwidthSetting

object ValueLockedAdapter1 : x7.a<DeskPhoneAudioBandwidthSetting> {
  /**
   * p0 returns a position in this list, so reordering it would swap which branch below receives
   * value and which receives locked.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): DeskPhoneAudioBandwidthSetting {
    var value: String? = null
    var locked: Boolean? = null
    // Any result other than 0 or 1 ends the loop. A field that never appears stays null, and a
    // repeated one keeps its last value.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeskPhoneAudioBandwidthSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: DeskPhoneAudioBandwidthSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
