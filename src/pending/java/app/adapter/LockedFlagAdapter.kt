package app.adapter

import app.graphql.AutoConnectMobile

/**
 * Neither value nor locked is required here. A missing key leaves that field null in
 * AutoConnectMobile, and a repeated key keeps the last value read.
 */
object LockedFlagAdapter : x7.a<AutoConnectMobile> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): AutoConnectMobile {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return AutoConnectMobile(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AutoConnectMobile) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
