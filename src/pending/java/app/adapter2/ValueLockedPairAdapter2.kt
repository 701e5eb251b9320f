package app.adapter2

import app.device3.OverAirSubscriptionSetting

/**
 * Maps OverAirSubscriptionSetting to the keys value and locked. Neither key is required, and a
 * missing one leaves that property null.
 */
object ValueLockedPairAdapter2 : x7.a<OverAirSubscriptionSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): OverAirSubscriptionSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      // Any result other than 0 or 1 ends the loop, so fields after that point are not read by
      // this method.
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return OverAirSubscriptionSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: OverAirSubscriptionSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
