/*
 * Converts an ExposureAutoEnabledSetting to and from a JSON object with two nullable booleans,
 * "value" and "locked". Neither method opens or closes the object itself, so the reader or writer
 * must already be positioned inside it.
 */
package app.adapter

import app.graphql.ExposureAutoEnabledSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BooleanPairAdapter : Adapter<ExposureAutoEnabledSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExposureAutoEnabledSetting {
    var value: Boolean? = null
    var locked: Boolean? = null
    while (true) {
      // Keys may come in any order: {"locked":true,"value":false} gives index 1 then 0, yielding
      // value=false and locked=true. A key that never appears leaves its field null, and any other
      // index ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExposureAutoEnabledSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: ExposureAutoEnabledSetting
   ) {
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
