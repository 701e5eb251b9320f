/*
 * Maps AudioQualitySetting to and from JSON as an optional string "value" and an optional boolean
 * "locked", read in any order and both written back.
 */
package app.adapters2

import app.device.model.AudioQualitySetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter5 : Adapter<AudioQualitySetting> {
  /**
   * Branch numbers in fromJson index this list; toJson writes the same keys in the same order.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioQualitySetting {
    var value: String? = null
    var locked: Boolean? = null
    // Example: {"value":"high","locked":true,"value":"low"} selects 0, 1 and 0 and then stops, so
    // the later "low" replaces "high" and locked is true.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AudioQualitySetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Missing properties become explicit JSON nulls, so the output has exactly these two keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AudioQualitySetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
