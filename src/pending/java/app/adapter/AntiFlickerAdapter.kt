/*
 * Converts between a JSON object with the keys value and locked and an AntiFlicker, both fields
 * optional. fromJson reads names from an object the caller has already opened, and toJson writes
 * names into an object the caller has opened.
 */
package app.adapter

import app.graphql.AntiFlicker
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object AntiFlickerAdapter : Adapter<AntiFlicker> {
  /**
   * Positions in this list are the branch numbers in fromJson, so reordering it without changing the when
   * branches swaps value and locked.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AntiFlicker {
    var value: String? = null
    var locked: Boolean? = null
    // Keys may arrive in any order. For {"locked": true, "value": "on"} the loop assigns locked
    // first, then value, and returns AntiFlicker("on", true).
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AntiFlicker(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AntiFlicker,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
