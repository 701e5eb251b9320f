/*
 * Converts a Zoom setting, a nullable string value plus a nullable locked flag, to and from JSON.
 * fromJson leaves either field null when its key is absent or null, and toJson always writes both
 * keys. Neither method touches the object braces, which obj() supplies wherever the adapter is
 * used.
 */
package app.adapter

import app.graphql.Zoom
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedChoiceAdapter : Adapter<Zoom> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Zoom {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return Zoom(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Zoom) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * Index 0 must stay value and 1 must stay locked, to match the when branches.
   */
  val JSON_NAMES = listOf("value", "locked")
}
