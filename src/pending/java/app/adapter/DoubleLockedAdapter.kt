/*
 * Converts a BatteryLevelSetting to and from a JSON object with a nullable number under "value"
 * and a nullable flag under "locked". fromJson reads names in any order until selectName gives an
 * index outside RESPONSE_NAMES, then builds the setting. toJson always writes both names, "value"
 * first. It never opens or closes an object itself.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import app.graphql.BatteryLevelSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DoubleLockedAdapter : Adapter<BatteryLevelSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BatteryLevelSetting {
    // Both fields start null and stay null if their name never appears. A name seen twice keeps
    // the later read.
    var __value: Double? = null
    var __locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This branch is the only one that differs from the string variants: the value goes
        // through NullableDoubleAdapter in both directions.
        0 -> __value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> __locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BatteryLevelSetting(
      value = __value,
      locked = __locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BatteryLevelSetting,
  ) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * fromJson maps index 0 to "value" and 1 to "locked", so reordering this list swaps which
   * adapter reads which field.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "locked"
  )
}
