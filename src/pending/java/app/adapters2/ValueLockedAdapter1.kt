/*
 * Converts a ColorSetting to and from an object with an optional string "value" and an optional
 * boolean "locked". fromJson accepts the two keys in either order, and toJson emits "value" then
 * "locked".
 */
package app.adapters2

import app.device.model.ColorSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter1 : Adapter<ColorSetting> {
  /**
   * Order matters: the branch numbers in fromJson are positions in this list, and toJson writes the same two
   * keys.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorSetting {
    var value: String? = null
    var locked: Boolean? = null
    // Trace: for {"locked":false,"value":"x"} selectName returns 1, then 0, then a non-matching
    // result that breaks, giving ColorSetting("x", false); a key that never appears stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ColorSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Null properties are still written, as JSON nulls.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
