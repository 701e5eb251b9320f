package app.adapter

import app.graphql.Treble
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TrebleAdapter : Adapter<Treble> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Treble {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return Treble(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Treble,
  ) {
    // Keys are written in FIELD_NAMES order, which matches the branch indices used in d.
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
