/*
 * Serializes an OnlineIndicator as a JSON object of a nullable string value and a nullable boolean
 * locked, and reads it back.
 */
package app.adapter

import app.graphql.OnlineIndicator
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object OnlineIndicatorAdapter : Adapter<OnlineIndicator> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineIndicator {
    var value: String? = null
    var locked: Boolean? = null
    // Input key order does not matter, because the match index, not the position in the stream,
    // chooses the target. For example, {"locked": null} leaves both fields null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnlineIndicator(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnlineIndicator,
  ) {
    // The caller owns the surrounding object, so toJson only adds two name and value pairs.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
