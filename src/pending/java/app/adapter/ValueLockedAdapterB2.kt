/*
 * Serializes OverAirSubscriptionSetting as a two-member object, a "value" string and a "locked"
 * boolean, and parses it back without requiring either member.
 */
package app.adapter

import app.graphql.OverAirSubscriptionSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterB2 : Adapter<OverAirSubscriptionSetting> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  /**
   * fromJson returns from inside the loop as soon as selectName yields a result other than 0 or 1.
   * There are no checks after the loop, so an empty object produces a setting with both properties
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OverAirSubscriptionSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> return OverAirSubscriptionSetting(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OverAirSubscriptionSetting
  ) {
    // The writer must already be inside an open object. These calls add only the two members,
    // including any nulls.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
