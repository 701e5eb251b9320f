package app.adapter

import app.graphql.ConnectionIndication
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Decodes the connection_indication entry of Wireless. Both value and locked are optional, so
 * either may come back null when its key is absent.
 */
object ConnectionIndicationAdapter : Adapter<ConnectionIndication> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionIndication {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return ConnectionIndication(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionIndication) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
