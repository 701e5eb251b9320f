package app.adapter2

import app.device3.CloseConversationLimitingSetting

/**
 * Maps CloseConversationLimitingSetting as value/locked. Nothing here is required, so input with
 * neither key builds an instance with both null.
 */
object ValueLockedToggleAdapter : x7.a<CloseConversationLimitingSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): CloseConversationLimitingSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return CloseConversationLimitingSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Writes value before locked, matching the FIELD_NAMES order.
   */
  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: CloseConversationLimitingSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
