package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.NullableBooleanAdapter as nullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
import app.device3.ConnectionIndication
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a value/locked pair into ConnectionIndication. Either field may be absent or null and then
 * stays null. A repeat keeps the last value, and an index outside FIELD_NAMES ends the read.
 */
public object LockableStringAdapter1 : Adapter<ConnectionIndication> {
  private val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext):
      ConnectionIndication {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return ConnectionIndication(value = value, locked = locked)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: ConnectionIndication,
  ) {
    // Both names are written even when null.
    writer.name("value")
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
