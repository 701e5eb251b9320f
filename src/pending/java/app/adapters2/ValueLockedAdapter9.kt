/*
 * Converts ComputerAudioBandwidthSetting to and from JSON as a pair of optional fields, a string
 * "value" and a boolean "locked". They are accepted in any order on read and written in list
 * order.
 */
package app.adapters2

import app.device.model.ComputerAudioBandwidthSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter9 : Adapter<ComputerAudioBandwidthSetting> {
  /**
   * In fromJson's when, index 0 of this list feeds value and index 1 feeds locked.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ComputerAudioBandwidthSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComputerAudioBandwidthSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Both keys are written even for null properties, so a value read from {"value":"wide"} is
   * written as "value":"wide" followed by "locked":null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ComputerAudioBandwidthSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
