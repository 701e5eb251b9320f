package app.adapter

import app.graphql.AutoConnectMobile
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Neither value nor locked is required here. A missing key leaves that field null in
 * AutoConnectMobile, and a repeated key keeps the last value read.
 */
object LockedFlagAdapter : Adapter<AutoConnectMobile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoConnectMobile {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> return AutoConnectMobile(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoConnectMobile) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)

    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }

  val JSON_NAMES = listOf("value", "locked")
}
