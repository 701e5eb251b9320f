/*
 * Converts Bluetooth to and from Apollo JSON with one optional string value and one optional
 * Boolean locked.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device.model.Bluetooth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockAdapterTwo : Adapter<Bluetooth> {
  /**
   * selectName returns the index of the matched name here, so 0 maps to value and 1 to locked
   * below.
   */
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bluetooth {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required: {"locked":true} gives value null and locked true.
    return Bluetooth(
      value = value,
      locked = locked,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Bluetooth) {
    // Both keys are written through their nullable adapters; the caller opens and closes the
    // enclosing object.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value_.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value_.locked)
  }
}
