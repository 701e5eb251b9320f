/*
 * Converts SkinEnhancementSetting between JSON and its two nullable fields, a string "value" and a
 * boolean "locked". Neither is required, so a missing member becomes null instead of going to
 * missingField. toJson writes value and then locked, without opening or closing the enclosing
 * object.
 */
package app.adapter

import app.graphql.SkinEnhancementSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

internal object ValueLockedAdapterX3 : Adapter<SkinEnhancementSetting> {
  val fieldNames = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SkinEnhancementSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // A repeated "value" member reassigns the variable, so the last occurrence in the input
        // wins, and the same holds for locked.
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SkinEnhancementSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SkinEnhancementSetting
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
