package app.adapter

import app.graphql.ComPayload
import app.graphql.ComRecord
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ComAdapter : x7.a<ComRecord> {
  val FIELD_NAMES = listOf("com")

  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): ComRecord {
    var payload: ComPayload? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The same wrapped adapter is built again in o. Keep both wrappings identical so that
        // reading and writing stay symmetric.
        0 -> payload = x7.c_2.a(x7.c_2.b(PolyAdapter)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComRecord(payload)
  }

  override fun o(
    writer: JsonWriter,
    customScalarAdapters: x7.f_2,
    value: ComRecord,
  ) {
    writer.name("com")
    x7.c_2.a(x7.c_2.b(PolyAdapter)).o(writer, customScalarAdapters, value.payload)
  }
}
