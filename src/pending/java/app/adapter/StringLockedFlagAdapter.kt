/*
 * Turns a SensorSettingsEnabled into a JSON object with a nullable string under "value" and a
 * nullable boolean under "locked", and parses it back. fromJson fills locals by the index
 * selectName returns and builds the result once an index outside the list ends the loop. toJson
 * writes both names in order, nulls included.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.SensorSettingsEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedFlagAdapter : Adapter<SensorSettingsEnabled> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SensorSettingsEnabled {
    var __value: String? = null
    var __locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is checked here, so an empty object gives value = null, locked = null. A name given
    // twice keeps the second value.
    return SensorSettingsEnabled(
      value = __value,
      locked = __locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SensorSettingsEnabled,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "locked"
  )
}
