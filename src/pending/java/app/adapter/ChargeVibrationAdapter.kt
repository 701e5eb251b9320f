/*
 * Reads and writes a ChargeVibration as a flat JSON object whose value is a nullable string and
 * whose locked is a nullable boolean.
 */
package app.adapter

import app.graphql.ChargeVibration
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ChargeVibrationAdapter : Adapter<ChargeVibration> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeVibration {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // selectName gives the position of the key in FIELD_NAMES, and that position picks the
      // branch. An input of {"value": "low"} fills only value and yields ChargeVibration("low",
      // null).
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChargeVibration(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargeVibration,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
