/*
 * Handles the connection_indication entry of BluetoothSettingsAdapter, turning a {value, locked}
 * object into ConnectionIndication and back; obj() and nullable() at that call site supply the
 * braces and the top-level null.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device3.ConnectionIndication
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LockableStringAdapter1 : Adapter<ConnectionIndication> {
  private val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConnectionIndication {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // An absent key and a JSON null both leave the local null, so ConnectionIndication can hold
      // null in either property; unknown keys are skipped, and the loop returns once the object
      // ends.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return ConnectionIndication(value = value, locked = locked)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConnectionIndication,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
