/*
 * Converts an AncTimeoutSetting to and from a JSON object with a nullable string "value" and a
 * nullable boolean "locked". The reading loop fills locals by each name's index in RESPONSE_NAMES,
 * then builds the setting. The writer emits the same names in list order. Neither method opens or
 * closes the object.
 */
package app.adapter

import app.graphql.AncTimeoutSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedToggleAdapter : Adapter<AncTimeoutSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AncTimeoutSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Neither field is required, so an object with no matching keys still yields a setting, with
      // both fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AncTimeoutSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: AncTimeoutSetting
   ) {
    writer.name("value")
    // JSON null is written for a null value, so the key is never dropped.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
