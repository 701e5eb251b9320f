/*
 * Converts a Focus model to and from JSON, with a nullable string under "value" and a nullable
 * boolean under "locked", using Apollo's nullable scalar adapters for each field.
 */
package app.adapters2

import app.device.model.Focus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedValueCopyAdapter : Adapter<Focus> {
  val FIELD_NAMES = listOf<String>("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Focus {
    var value: String? = null

    var locked: Boolean? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, the input {"locked": true} leaves value null and gives Focus(value = null,
    // locked = true).
    return Focus(value = value, locked = locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Focus,
  ) {
    // Both keys are written even when null; a null value is emitted as "value": null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
