/*
 * Converts an AudioChannelToneSetting to and from a JSON object carrying "value" and "locked".
 * Both are optional and are read through Apollo's nullable string and boolean adapters.
 */
package app.adapter

import app.graphql.AudioChannelToneSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterD2 : Adapter<AudioChannelToneSetting> {
  /**
   * This list must stay aligned with the when branches in fromJson and with the literal names
   * written in toJson.
   */
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudioChannelToneSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // A key seen twice overwrites the earlier read, so {"value":"a","value":"b"} gives "b".
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> return AudioChannelToneSetting(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudioChannelToneSetting
  ) {
    // Both names are written every time, and a null property is written as JSON null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
