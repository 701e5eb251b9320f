/*
 * Moves DialtoneSetting between JSON and Kotlin as a nullable string "value" and a nullable
 * boolean "locked". Reading takes the two names in any order and treats neither as required.
 * Writing opens no object of its own, so it has to run inside a caller that has already started
 * one.
 */
package app.adapter

import app.graphql.DialtoneSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

internal object ValueLockedAdapterX1 : Adapter<DialtoneSetting> {
  val fieldNames = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DialtoneSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DialtoneSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DialtoneSetting
  ) {
    // Both names are written even when their values are null, always value first and then locked.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
