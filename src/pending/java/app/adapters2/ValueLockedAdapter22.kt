/*
 * Maps HdVoiceSetting to and from JSON with a nullable string under "value" and a nullable boolean
 * under "locked". Both keys are optional on read and present on every write.
 */
package app.adapters2

import app.device.model.HdVoiceSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter22 : Adapter<HdVoiceSetting> {
  /**
   * Branches 0 and 1 of fromJson are indexes into this list, so its order must match the when
   * below.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdVoiceSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdVoiceSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Both keys are written even when the properties are null, so an empty object read by fromJson
   * is written back with "value" and "locked" both null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdVoiceSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
