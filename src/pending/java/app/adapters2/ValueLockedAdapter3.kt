package app.adapters2

import app.device.model.ParticipantCountSetting

object ValueLockedAdapter3 : x7.a<ParticipantCountSetting> {
  /**
   * Branch numbers in d are indexes into this list, so inserting a name before "locked" would
   * shift it to a new branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ParticipantCountSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.p0(RESPONSE_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field the loop never matched reaches the constructor as null.
    return ParticipantCountSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2,
      value: ParticipantCountSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
