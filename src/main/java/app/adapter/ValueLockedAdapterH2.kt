/*
 * Turns the "value" and "locked" members of a JSON object into an AudioPromptVolume and back,
 * passing each member to Apollo's nullable string and boolean adapters.
 */
package app.adapter

import app.graphql.AudioPromptVolume
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterH2 : Adapter<AudioPromptVolume> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioPromptVolume {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // selectName returns 0 for "value" and 1 for "locked", following FIELD_NAMES. Any other
      // result means the object is exhausted, and the record is built from whatever was seen.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> return AudioPromptVolume(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudioPromptVolume
  ) {
    // The output order is always value then locked, whatever order fromJson accepted.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
