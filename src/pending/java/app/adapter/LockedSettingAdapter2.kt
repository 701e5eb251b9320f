package app.adapter

import app.graphql.IndependentVolumeControl

/**
 * This has the same value/locked shape as the other locked adapters. Branch 0 must stay "value"
 * and branch 1 "locked" to match JSON_NAMES, and absent keys leave nulls.
 */
object LockedSettingAdapter2 : x7.a<IndependentVolumeControl> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): IndependentVolumeControl {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return IndependentVolumeControl(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: IndependentVolumeControl) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
