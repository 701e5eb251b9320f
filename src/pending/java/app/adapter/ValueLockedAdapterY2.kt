package app.adapter

import app.graphql.MuteOffAlertSetting

internal object ValueLockedAdapterY2 : x7.a<MuteOffAlertSetting> {
  val fieldNames = listOf("value", "locked")

  /**
   * value and locked are optional here; any missing one reaches MuteOffAlertSetting as null.
   */
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2):
      MuteOffAlertSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      // Case numbers depend on fieldNames order, so change both together.
      when (reader.p0(fieldNames)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return MuteOffAlertSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(
    writer: b8.f_2,
    customScalarAdapters: x7.f_2,
    value: MuteOffAlertSetting
  ) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
