package app.adapter

import app.graphql.OnlineIndicator
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OnlineIndicatorAdapter : Adapter<OnlineIndicator> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineIndicator {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields may be null here. Unlike url in UrlAdapter, neither has a ?: fallback.
    return OnlineIndicator(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnlineIndicator,
  ) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
