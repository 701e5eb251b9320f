/*
 * Reads and writes an Iris setting as a two-key JSON object, with value as a nullable string and
 * locked as a nullable boolean. Neither key is required on input. Unset fields are written as null
 * rather than left out, so the output always carries both keys.
 */
package app.adapter

import app.graphql.Iris
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedToggleAdapter2 : Adapter<Iris> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Iris {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return Iris(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Iris) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * Index 0 maps to value and 1 maps to locked in fromJson.
   */
  val JSON_NAMES = listOf("value", "locked")
}
