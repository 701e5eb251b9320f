/*
 * Reads and writes a Treble as a JSON object with an optional string value and an optional boolean
 * locked.
 */
package app.adapter

import app.graphql.Treble
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object TrebleAdapter : Adapter<Treble> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Treble {
    // Both start at null, so an omitted key yields a null field.
    var value: String? = null
    var locked: Boolean? = null
    // The loop runs once per recognised key. For {"value": "3", "locked": true} selectName returns
    // 0, then 1, then a non-matching result that breaks out, giving Treble("3", true).
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
    // Keys are written in FIELD_NAMES order, which matches the branch indices used in fromJson.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
