/*
 * Reads and writes the type imported as MobileVoiceCommands (MobileVoiceCommandsSetting) as a JSON
 * object with value, a nullable string, and locked, a nullable Boolean. Neither key is required or
 * checked with missingField, so {} yields both fields null. The caller must open the object before
 * fromJson and around toJson.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.graphql.MobileVoiceCommandsSetting as MobileVoiceCommands

object ValueLockedAdapter52 : Adapter<MobileVoiceCommands> {
  /**
   * selectName maps each key to its position here, so the order of the names fixes the branch numbers.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileVoiceCommands {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileVoiceCommands(
      value = value,
      locked = locked
    )
  }

  /**
   * The output always has both keys, value first. For value "on" and locked null, it writes
   * "value":"on","locked":null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileVoiceCommands) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
