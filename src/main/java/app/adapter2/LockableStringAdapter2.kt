/*
 * Converts IndependentVolumeControl to and from a JSON object with an optional string value and an
 * optional boolean locked flag; nothing is required, so even an empty object yields an instance
 * with both properties null.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device3.IndependentVolumeControl
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LockableStringAdapter2 : Adapter<IndependentVolumeControl> {
  private val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IndependentVolumeControl {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Branch indices follow FIELD_NAMES order; a key repeated in the input overwrites the first
      // reading, and the else branch ends parsing when no listed key remains.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return IndependentVolumeControl(value = value, locked = locked)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IndependentVolumeControl,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
