/*
 * Adapts an IndependentVolumeControl to the JSON shape {"value": string?, "locked": boolean?} in
 * both directions. The methods handle only the fields, so a caller must wrap the adapter, for
 * instance with obj(), to read and write the surrounding braces.
 */
package app.adapters2

import app.device.model.IndependentVolumeControl
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapterTwo : Adapter<IndependentVolumeControl> {
  /**
   * Kept in the same order as the when branches below: index 0 is "value" and index 1 is "locked".
   */
  val FIELD_NAMES = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): IndependentVolumeControl {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return IndependentVolumeControl(value = value, locked = locked)
      }
    }
  }

  /**
   * The output order is fixed as "value" then "locked", whatever order fromJson accepted the
   * fields in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: IndependentVolumeControl) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
