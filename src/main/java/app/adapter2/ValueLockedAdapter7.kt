/*
 * Converts the type imported as BatteryStatusAlert (BatteryStatusAlertSetting) to and from a JSON
 * object with value, a nullable string, and locked, a nullable Boolean. fromJson fills both fields
 * from whatever keys arrive and has no missingField fallback. toJson always writes both keys.
 * Opening and closing the object is left to the caller.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.graphql.BatteryStatusAlertSetting as BatteryStatusAlert

object ValueLockedAdapter7 : Adapter<BatteryStatusAlert> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryStatusAlert {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The Nullable adapters accept a JSON null for either key and store it as null, just as if
        // the key were absent.
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BatteryStatusAlert(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatteryStatusAlert) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
