/*
 * Converts an AutoConnectMobile to and from the inner fields of a JSON object that holds a
 * nullable "value" string and a nullable "locked" flag. fromJson loops until selectName reports no
 * further listed name, and toJson writes both keys even when they are null. The caller opens and
 * closes the object.
 */
package app.adapters2

import app.device.model.AutoConnectMobile
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapter : Adapter<AutoConnectMobile> {
  val FIELD_NAMES = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoConnectMobile {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A key seen twice keeps its last value, and a key never seen stays null, because neither
        // field is required.
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return AutoConnectMobile(value = value, locked = locked)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoConnectMobile) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
