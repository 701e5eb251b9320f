package app.adapter2

import app.device3.GammaSetting

/**
 * Maps GammaSetting to the keys value and locked. Both are optional, so a key that never arrives
 * leaves that property null.
 */
object ValueLockedAdapter3 : x7.a<GammaSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): GammaSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      // Branch numbers are positions in FIELD_NAMES. Reordering that list without changing these
      // branches would swap the fields.
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return GammaSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: GammaSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
