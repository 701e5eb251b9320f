package app.adapter

import app.graphql.ComPayload
import app.graphql.ComRecord

object ComAdapter : x7.a<ComRecord> {
  val FIELD_NAMES = listOf("com")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ComRecord {
    var payload: ComPayload? = null
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        // The same wrapped adapter is built again in o. Keep both wrappings identical so that
        // reading and writing stay symmetric.
        0 -> payload = x7.c_2.a(x7.c_2.b(PolyAdapter)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComRecord(payload)
  }

  override fun o(
    writer: b8.f_2,
    customScalarAdapters: x7.f_2,
    value: ComRecord,
  ) {
    writer.v0("com")
    x7.c_2.a(x7.c_2.b(PolyAdapter)).o(writer, customScalarAdapters, value.payload)
  }
}
