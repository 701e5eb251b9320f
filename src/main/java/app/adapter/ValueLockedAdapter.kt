/*
 * Converts an AcousticFenceSetting to and from a JSON object holding a nullable string "value" and
 * a nullable boolean "locked". Both methods handle only the fields, so the caller must place the
 * reader or writer inside the object first.
 */
package app.adapter

import app.graphql.AcousticFenceSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapter : Adapter<AcousticFenceSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcousticFenceSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Matching is by name, not position. A repeated key overwrites the earlier read, and a
      // missing key leaves that field null instead of failing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcousticFenceSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: AcousticFenceSetting
   ) {
    writer.name("value")
    // Both keys are always written, in this order, with JSON null for an absent field.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
