/*
 * Maps MuteOffAlertSetting between JSON and Kotlin through two optional members, a string "value"
 * and a boolean "locked". fromJson loops on selectName, storing each matched member and stopping
 * at any other result. toJson writes both names back in list order.
 */
package app.adapter

import app.graphql.MuteOffAlertSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

internal object ValueLockedAdapterY2 : Adapter<MuteOffAlertSetting> {
  val fieldNames = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MuteOffAlertSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MuteOffAlertSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MuteOffAlertSetting
  ) {
    // Input order does not matter but output order is fixed, so {"locked": true, "value": "x"} is
    // written back with value first and locked second.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
