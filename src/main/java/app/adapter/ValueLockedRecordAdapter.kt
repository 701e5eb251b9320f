/*
 * Converts a StreamingAudioSetting to and from a JSON object with a nullable string "value" and a
 * nullable boolean "locked". Reading fills two nullable locals by name index and then builds the
 * setting. Writing emits both names in a fixed order. The object's braces are the caller's
 * responsibility.
 */
package app.adapter

import app.graphql.StreamingAudioSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedRecordAdapter : Adapter<StreamingAudioSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StreamingAudioSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Absence is not an error: {"locked":true} yields value=null and locked=true. A duplicate
      // key keeps only its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StreamingAudioSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: StreamingAudioSetting
   ) {
    writer.name("value")
    // Null fields are still written, as JSON null, so both keys always appear.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
