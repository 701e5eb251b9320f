/*
 * Converts SmartAudioTransferSetting between JSON and two nullable fields, "value" read as a
 * string and "locked" read as a boolean. No field is required, so anything the input omits stays
 * null in the result.
 */
package app.adapter

import app.graphql.SmartAudioTransferSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

internal object ValueLockedAdapterY3 : Adapter<SmartAudioTransferSetting> {
  val fieldNames = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SmartAudioTransferSetting {
    var value: String? = null
var locked: Boolean? = null

    // The loop runs once for each matched member and ends at the first selectName result that is
    // neither 0 nor 1; the object is then built from what was seen.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SmartAudioTransferSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SmartAudioTransferSetting
  ) {
    // Both members are always written, value before locked.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
