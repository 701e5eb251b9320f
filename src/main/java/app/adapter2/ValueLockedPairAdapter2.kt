/*
 * Converts OverAirSubscriptionSetting to and from a two-key object, with value as a nullable
 * string and locked as a nullable boolean. Reading collects both keys in any order and stops at
 * the first selectName result outside 0 and 1. Writing emits value then locked using the same
 * nullable adapters, so null properties round-trip as JSON nulls.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.OverAirSubscriptionSetting

object ValueLockedPairAdapter2 : Adapter<OverAirSubscriptionSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverAirSubscriptionSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object carrying only locked, say locked: false, yields value = null and locked = false.
    return OverAirSubscriptionSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OverAirSubscriptionSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
