/*
 * Converts an IsOnlineSetting to and from GraphQL JSON as two nullable booleans, "value" and
 * "locked". fromJson expects the reader to be inside the object already, as an obj() wrapper
 * arranges. toJson writes only the two name/value pairs, so the caller opens and closes the
 * object.
 */
package app.adapter2

import app.device3.IsOnlineSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * Adapter for [IsOnlineSetting].
 */
object BooleanPairAdapter3 : Adapter<IsOnlineSetting> {
  /**
   * Positions in this list are the indices matched in fromJson: 0 is "value" and 1 is "locked", so
   * reordering the list would swap the two fields.
   */
  val RESPONSE_KEYS: List<String> = SupportHelpers.immutableListOf(
      "value",
      "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsOnlineSetting {
    var value: Boolean? = null
    var locked: Boolean? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> {
          value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return IsOnlineSetting(
        value = value,
        locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: IsOnlineSetting) {
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
