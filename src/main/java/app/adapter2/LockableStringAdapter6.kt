package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.NullableBooleanAdapter as nullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
import app.device3.IrisSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a value/locked pair into IrisSetting. Either field may be absent or null and stays null. A
 * repeated name keeps its last value, and any other index ends the read.
 */
public object LockableStringAdapter6 : Adapter<IrisSetting> {
  private val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): IrisSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return IrisSetting(value = value, locked = locked)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: IrisSetting,
  ) {
    // Both names are written even when null.
    writer.name("value")
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
