/*
 * Reads and writes a BatteryStatusAlertSetting as a JSON object with two nullable fields, a string
 * "value" and a boolean "locked". fromJson assigns each field by the index selectName returns and
 * exits the loop on any index beyond the two names. toJson emits "value" and then "locked",
 * writing null for missing values.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.BatteryStatusAlertSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedSettingAdapter : Adapter<BatteryStatusAlertSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BatteryStatusAlertSetting {
    var __value: String? = null
    var __locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field triggers an error when absent. For {"value": "low"} the result is value = "low",
    // locked = null.
    return BatteryStatusAlertSetting(
      value = __value,
      locked = __locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BatteryStatusAlertSetting,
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
