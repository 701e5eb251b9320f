/*
 * Reads and writes IrisSetting as a JSON object of a nullable string value and a nullable boolean
 * locked; a missing key is not an error and leaves its property null.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device3.IrisSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LockableStringAdapter6 : Adapter<IrisSetting> {
  private val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IrisSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // The loop's only exit is the else branch, which selectName reaches when no listed key is
      // left in the object.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return IrisSetting(value = value, locked = locked)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IrisSetting,
  ) {
    // Both keys are written unconditionally, so an input that omitted one serialises back with
    // that key null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
