/*
 * Maps a WhiteBalanceSetting to and from an object holding an optional "value" string and an
 * optional "locked" boolean. Absent keys read as null, and toJson writes both keys on every call.
 */
package app.adapters2

import app.device.model.WhiteBalanceSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter7 : Adapter<WhiteBalanceSetting> {
  /**
   * Positions in this list are the branch numbers in fromJson: 0 is value and 1 is locked.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhiteBalanceSetting {
    var value: String? = null
    var locked: Boolean? = null
    // For {"locked":true} only branch 1 runs before the loop ends, giving value null and locked
    // true.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return WhiteBalanceSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: WhiteBalanceSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
