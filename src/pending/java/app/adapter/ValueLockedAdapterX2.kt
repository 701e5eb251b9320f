/*
 * Reads and writes MuteAlertsSetting as two optional members: "value" through
 * NullableStringAdapter and "locked" through NullableBooleanAdapter. fromJson keeps looping while
 * selectName returns a listed index and builds the result from whatever it has seen. toJson writes
 * the same two names back in a fixed order.
 */
package app.adapter

import app.graphql.MuteAlertsSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

internal object ValueLockedAdapterX2 : Adapter<MuteAlertsSetting> {
  /**
   * A name's position in this list is its branch number in fromJson: "value" is 0 and "locked" is
   * 1, so reordering the list means renumbering the when.
   */
  val fieldNames = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MuteAlertsSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MuteAlertsSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MuteAlertsSetting
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
