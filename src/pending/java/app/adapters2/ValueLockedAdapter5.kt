package app.adapters2

import app.device.model.AudioQualitySetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedAdapter5 : Adapter<AudioQualitySetting> {
  /**
   * Branch numbers in d index this list; o writes the same keys in the same order.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioQualitySetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are optional here, so unmatched ones stay null.
    return AudioQualitySetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AudioQualitySetting) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
