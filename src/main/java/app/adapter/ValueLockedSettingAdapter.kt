/*
 * Converts a MuteReminderVolumeSetting to and from a JSON object with a nullable string "value"
 * and a nullable boolean "locked". fromJson gathers the two fields in any order, and toJson writes
 * them back as "value" then "locked". Neither method opens or closes the object, so callers must
 * already be inside it.
 */
package app.adapter

import app.graphql.MuteReminderVolumeSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedSettingAdapter : Adapter<MuteReminderVolumeSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MuteReminderVolumeSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Index 0 reads a string and 1 a boolean, matching RESPONSE_NAMES. Any other index stops the
      // loop and leaves unread fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MuteReminderVolumeSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: MuteReminderVolumeSetting
   ) {
    writer.name("value")
    // A null value is written as JSON null, keeping the key in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
