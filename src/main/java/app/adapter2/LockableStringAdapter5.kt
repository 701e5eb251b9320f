/*
 * Moves AutoDisconnectCradleSetting between its object form and JSON, reading value as a nullable
 * string and locked as a nullable boolean, and never checking either key for presence.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device3.AutoDisconnectCradleSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LockableStringAdapter5 : Adapter<AutoDisconnectCradleSetting> {
  private val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AutoDisconnectCradleSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // A value key appearing twice, as in {"value": "a", "value": "b"}, leaves value = "b", since
      // each match reassigns the local.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return AutoDisconnectCradleSetting(value = value, locked = locked)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoDisconnectCradleSetting,
  ) {
    // Output key order is fixed at value then locked, whatever order was read.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
