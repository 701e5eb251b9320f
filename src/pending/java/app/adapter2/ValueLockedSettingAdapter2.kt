package app.adapter2

import app.device3.AudioPromptVolume

/**
 * Handles AudioPromptVolume as value/locked. Both keys are optional, and nulls are kept as they
 * are.
 */
object ValueLockedSettingAdapter2 : x7.a<AudioPromptVolume> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AudioPromptVolume {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return AudioPromptVolume(
      value = value,
      locked = locked
    )
  }

  /**
   * Writes both keys unconditionally, value first, following FIELD_NAMES.
   */
  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AudioPromptVolume) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
