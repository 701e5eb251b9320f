/*
 * Reads and writes an IrisSetting as a pair of JSON fields: an optional "value" string and an
 * optional "locked" flag. The only state the adapter keeps is the constant FIELD_NAMES list, so
 * the single object instance holds nothing between calls. The enclosing object's braces are
 * handled outside.
 */
package app.adapters2

import app.device.model.IrisSetting
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapterSix : Adapter<IrisSetting> {
  val FIELD_NAMES = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IrisSetting {
    var value: String? = null
    var locked: Boolean? = null

    // The only way out of this loop is the else branch. It returns once selectName yields anything
    // other than 0 or 1, as it does at the end of the object.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return IrisSetting(value = value, locked = locked)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: IrisSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
