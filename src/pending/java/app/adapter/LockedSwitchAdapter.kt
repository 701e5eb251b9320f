package app.adapter

import app.graphql.AutoDisconnectCradle

/**
 * Decodes AutoDisconnectCradle with both fields optional. Absent keys stay null, a duplicate key
 * overwrites the earlier value, and any index outside 0–1 ends the read.
 */
object LockedSwitchAdapter : x7.a<AutoDisconnectCradle> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AutoDisconnectCradle {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return AutoDisconnectCradle(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AutoDisconnectCradle) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
