package app.adapter

import app.graphql.Zoom

/**
 * No required-field check runs for Zoom, so an object with neither key still yields Zoom(null,
 * null).
 */
object LockedChoiceAdapter : x7.a<Zoom> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Zoom {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return Zoom(
            value = value,
            locked = locked
        )
      }
    }
  }

  /**
   * Both key names are emitted unconditionally.
   */
  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Zoom) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
