/*
 * Converts between AudioChannelToneSetting and a JSON object with an optional string value and an
 * optional boolean locked. fromJson keeps the last value seen for each key and builds the setting
 * from them, leaving absent keys null. toJson always writes value then locked, so a setting with
 * locked = true and no value becomes value: null, locked: true.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.AudioChannelToneSetting

object ValueLockedFlagAdapter : Adapter<AudioChannelToneSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioChannelToneSetting {
    var value: String? = null
    var locked: Boolean? = null

    // The loop ends on the first result from selectName that is not 0 or 1.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No missingField fallback is used, so an empty object yields both properties null.
    return AudioChannelToneSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioChannelToneSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
