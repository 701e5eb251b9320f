package app.adapters2

import app.device.model.ComputerAudioBandwidthSetting

object ValueLockedAdapter9 : x7.a<ComputerAudioBandwidthSetting> {
  /**
   * Branch 0 reads "value" and branch 1 reads "locked" because of their positions here; reordering
   * swaps them.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun d(reader: b8.e_2,
      customScalarAdapters: x7.f_2): ComputerAudioBandwidthSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.p0(RESPONSE_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // No fallback is applied, so either field may be null.
    return ComputerAudioBandwidthSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2,
      value: ComputerAudioBandwidthSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
