/*
 * Converts an ActiveCallAudioSetting to and from a JSON object with a nullable string "value" and
 * a nullable boolean "locked". The reading loop fills two locals keyed by their index in
 * RESPONSE_NAMES, and writing emits the same two names. The object's start and end are left to the
 * caller.
 */
package app.adapter

import app.graphql.ActiveCallAudioSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedEntryAdapter : Adapter<ActiveCallAudioSetting> {
  /**
   * The index of each name here is what the when branches below match on, so reordering this list
   * would swap the fields.
   */
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActiveCallAudioSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ActiveCallAudioSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: ActiveCallAudioSetting
   ) {
    // A null field is written as JSON null rather than omitted.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
