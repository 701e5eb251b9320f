/*
 * Reads and writes a DeskPhoneAudioBandwidthSetting as a JSON object with a nullable string
 * "value" and a nullable boolean "locked". fromJson stores each matched name in a local until
 * selectName gives an index outside RESPONSE_NAMES. toJson always emits both names, "value" then
 * "locked", writing null for an absent one.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.DeskPhoneAudioBandwidthSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter : Adapter<DeskPhoneAudioBandwidthSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeskPhoneAudioBandwidthSetting {
    var __value: String? = null
    var __locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field is required. For {"locked": false} the result is value = null, locked = false,
    // and a repeated name keeps its last value.
    return DeskPhoneAudioBandwidthSetting(
      value = __value,
      locked = __locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeskPhoneAudioBandwidthSetting,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "locked"
  )
}
