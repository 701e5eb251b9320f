/*
 * Converts an ExtendedRangeSetting to and from a JSON object with a nullable string "value" and a
 * nullable boolean "locked". Both fields are optional on read, and both are always written.
 * Neither method begins or ends the object, so it must be used where the reader or writer is
 * already inside one.
 */
package app.adapter

import app.graphql.ExtendedRangeSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedOptionAdapter : Adapter<ExtendedRangeSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtendedRangeSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Each recognised key fills its local, and any index other than 0 or 1 breaks out. An empty
      // object therefore produces a setting with both fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExtendedRangeSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: ExtendedRangeSetting
   ) {
    writer.name("value")
    // Written in fixed order, "value" first, whatever order was read.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
