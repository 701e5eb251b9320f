/*
 * Converts a CallButtonLockSetting to and from a JSON object with a nullable string "value" and a
 * nullable boolean "locked". fromJson reads names until the reader reports one outside the list,
 * then constructs the setting. toJson writes both fields. The caller handles the surrounding
 * object.
 */
package app.adapter

import app.graphql.CallButtonLockSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedItemAdapter : Adapter<CallButtonLockSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CallButtonLockSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // With {"locked":false,"value":"y"}, this returns 1 and then 0, so the setting gets
      // value="y" and locked=false. Key order in the input does not matter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CallButtonLockSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: CallButtonLockSetting
   ) {
    writer.name("value")
    // Null stays null on output: the key is written with a JSON null value.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
