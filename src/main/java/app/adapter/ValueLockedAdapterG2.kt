/*
 * Maps a VolumeLevelIndicators to and from the "value" and "locked" members of a JSON object.
 * fromJson collects them in any order and builds the result once the names run out, while toJson
 * emits them in a fixed order.
 */
package app.adapter

import app.graphql.VolumeLevelIndicators
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterG2 : Adapter<VolumeLevelIndicators> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VolumeLevelIndicators {
    var value: String? = null
    // This stays null unless a "locked" key is read, so {"value":"x"} alone yields value "x" and
    // locked null.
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
        else -> return VolumeLevelIndicators(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VolumeLevelIndicators
  ) {
    // Nothing here calls beginObject, so the caller must have opened an object on the writer
    // before this call.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
