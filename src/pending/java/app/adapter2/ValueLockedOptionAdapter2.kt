package app.adapter2

import app.device3.VolumeLevelIndicators

/**
 * VolumeLevelIndicators shares the value/locked shape. Neither key is required.
 */
object ValueLockedOptionAdapter2 : x7.a<VolumeLevelIndicators> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): VolumeLevelIndicators {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      // Indices 0 and 1 follow FIELD_NAMES. Any other result stops reading.
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return VolumeLevelIndicators(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: VolumeLevelIndicators) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
