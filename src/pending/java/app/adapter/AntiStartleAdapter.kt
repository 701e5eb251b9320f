/*
 * Maps a JSON object with optional value and locked keys to an AntiStartle and back, in the same
 * shape as the other value-and-locked adapters here.
 */
package app.adapter

import app.graphql.AntiStartle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object AntiStartleAdapter : Adapter<AntiStartle> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AntiStartle {
    var value: String? = null
    var locked: Boolean? = null
    // A key absent from the input leaves its variable at null, so {"value": "x"} yields
    // AntiStartle("x", null). If a key repeats, the later reading overwrites the earlier one.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AntiStartle(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AntiStartle,
  ) {
    // Null fields are still written, as JSON null under their keys.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
