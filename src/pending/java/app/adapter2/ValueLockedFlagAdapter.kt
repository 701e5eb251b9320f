package app.adapter2

import app.device3.AudioChannelToneSetting

/**
 * Handles AudioChannelToneSetting. value and locked are both optional, so an object with neither
 * key yields both null.
 */
object ValueLockedFlagAdapter : x7.a<AudioChannelToneSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AudioChannelToneSetting {
    var value: String? = null
    var locked: Boolean? = null

    // The loop ends on the first result from p0 that is not 0 or 1.
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return AudioChannelToneSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AudioChannelToneSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
