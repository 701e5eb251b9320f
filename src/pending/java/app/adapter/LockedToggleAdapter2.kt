package app.adapter

import app.graphql.Iris

/**
 * Iris has no required fields, so if neither key appears, the result is Iris(null, null). Branch
 * numbers must match JSON_NAMES positions.
 */
object LockedToggleAdapter2 : x7.a<Iris> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Iris {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return Iris(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Iris) {
    writer.v0("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.v0("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
