package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.NullableBooleanAdapter as nullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
import app.device3.AutoDisconnectCradleSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a value/locked pair into AutoDisconnectCradleSetting. Both fields are optional: absent or
 * null ones stay null, a repeat keeps the last value, and an index outside FIELD_NAMES ends the
 * read.
 */
public object LockableStringAdapter5 : Adapter<AutoDisconnectCradleSetting> {
  private val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext):
      AutoDisconnectCradleSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return AutoDisconnectCradleSetting(value = value, locked = locked)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: AutoDisconnectCradleSetting,
  ) {
    // Both names are always written, nulls included.
    writer.name("value")
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
