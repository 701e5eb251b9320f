/*
 * Serializes a ZoomSetting as the body of a JSON object with nullable "value" and "locked"
 * entries. fromJson collects whichever of the two keys appear, in any order, and builds the result
 * once selectName stops matching. Missing keys become null rather than errors.
 */
package app.adapters2

import app.device.model.ZoomSetting
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapterFour : Adapter<ZoomSetting> {
  val FIELD_NAMES = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZoomSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return ZoomSetting(value = value, locked = locked)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZoomSetting) {
    // Both names are written even when a field is null, so the output always has exactly two
    // entries, with "value" before "locked".
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
