package app.adapters2

import app.device.model.HdVoiceSetting

object ValueLockedAdapter22 : x7.a<HdVoiceSetting> {
  /**
   * Branch 0 reads "value" and branch 1 reads "locked" because of their positions here; reordering
   * the list swaps them.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): HdVoiceSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.p0(RESPONSE_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field is required, so an unmatched key leaves null.
    return HdVoiceSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: HdVoiceSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
