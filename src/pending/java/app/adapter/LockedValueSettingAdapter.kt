/*
 * Translates a LockedValueSetting to and from JSON holding an optional string value and an
 * optional boolean locked. Unlike the other value-and-locked adapters here, it takes its type from
 * the graphql package rather than app.graphql.
 */
package app.adapter

import graphql.LockedValueSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueSettingAdapter : Adapter<LockedValueSetting> {
  /**
   * In fromJson, index 0 is value and 1 is locked. Any other result ends the loop, so a missing field
   * stays null.
   */
  val FIELD_NAMES = listOf("value", "locked")

  /**
   * The reader must already be inside the object, because fromJson reads names directly. For
   * {"value": "off", "locked": false} it returns LockedValueSetting("off", false).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockedValueSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LockedValueSetting(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LockedValueSetting,
  ) {
    // Fields are written in the same order as FIELD_NAMES.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
