package app.adapter2

import app.device3.VolumeAlertsSetting

/**
 * Handles VolumeAlertsSetting with the same value/locked shape as the other setting adapters in
 * this package.
 */
object ValueLockedStateAdapter2 : x7.a<VolumeAlertsSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): VolumeAlertsSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return VolumeAlertsSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Both keys are always written in this order, even when a property is null.
   */
  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: VolumeAlertsSetting) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
