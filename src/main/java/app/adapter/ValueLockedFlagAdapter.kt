/*
 * Converts a TiltSetting to and from a JSON object with a nullable string "value" and a nullable
 * boolean "locked". Reading accepts the keys in any order and tolerates either one missing.
 * Writing always emits both, and neither method opens or closes the object.
 */
package app.adapter

import app.graphql.TiltSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedFlagAdapter : Adapter<TiltSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TiltSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Index 0 is "value" and 1 is "locked", as listed in RESPONSE_NAMES. A second occurrence of
      // a key replaces the first.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TiltSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: TiltSetting
   ) {
    writer.name("value")
    // An absent value becomes JSON null, so the key is still present in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
