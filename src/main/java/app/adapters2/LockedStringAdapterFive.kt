/*
 * Maps an AutoDisconnectCradleSetting to and from the JSON fields "value" (nullable string) and
 * "locked" (nullable boolean). Neither method calls begin or end, so the reader must already be
 * inside the object and the writer must already have begun it.
 */
package app.adapters2

import app.device.model.AutoDisconnectCradleSetting
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapterFive : Adapter<AutoDisconnectCradleSetting> {
  val FIELD_NAMES = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): AutoDisconnectCradleSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Index 0 comes from the position of "value" in FIELD_NAMES. If that list were reordered
        // without swapping these branches, "locked" would be sent through the string adapter.
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return AutoDisconnectCradleSetting(value = value, locked = locked)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AutoDisconnectCradleSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
