/*
 * Converts the type imported as BatteryLevel (BatteryLevelSetting) to and from a JSON object of
 * value and locked, both optional. fromJson collects them by selectName index into nullable locals
 * and builds the result when the loop ends. toJson writes both keys in list order. The caller
 * opens and closes the object.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.graphql.BatteryLevelSetting as BatteryLevel

object ValueLockedDoubleAdapter : Adapter<BatteryLevel> {
  /**
   * Same layout as the string settings, but value is read and written as a Double through
   * NullableDoubleAdapter.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryLevel {
    var value: Double? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A JSON number such as 42 is read here as 42.0, and a JSON null leaves value null.
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BatteryLevel(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatteryLevel) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
