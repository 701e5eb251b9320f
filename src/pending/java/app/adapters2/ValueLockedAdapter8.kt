/*
 * Reads and writes an AudioSensingSetting as an object whose "value" is a nullable string and
 * whose "locked" is a nullable boolean. On read either key may be absent or repeated, and on write
 * both are written.
 */
package app.adapters2

import app.device.model.AudioSensingSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter8 : Adapter<AudioSensingSetting> {
  /**
   * The when in fromJson relies on these positions: 0 is "value", 1 is "locked".
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioSensingSetting {
    var value: String? = null
    var locked: Boolean? = null
    // Each pass consumes one matching key and its value. A repeated key overwrites the earlier
    // read, and the first non-matching selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AudioSensingSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * toJson writes only the two names and their values, with no object braces of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AudioSensingSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
