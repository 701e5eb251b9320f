package app.adapter

import app.graphql.SmartAudioTransferSetting

internal object ValueLockedAdapterY3 : x7.a<SmartAudioTransferSetting> {
  val fieldNames = listOf("value", "locked")

  /**
   * Neither field is required; absent ones stay null in SmartAudioTransferSetting.
   */
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2):
      SmartAudioTransferSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      // The numbered cases track positions in fieldNames; reorder them as one.
      when (reader.p0(fieldNames)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return SmartAudioTransferSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(
    writer: b8.f_2,
    customScalarAdapters: x7.f_2,
    value: SmartAudioTransferSetting
  ) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
