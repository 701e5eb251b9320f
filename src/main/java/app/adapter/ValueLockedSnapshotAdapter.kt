/*
 * Converts a MuteReminderTimingSetting to and from a JSON object with a nullable string "value"
 * and a nullable boolean "locked". Reading collects both optional fields by name before
 * constructing the result, and writing always emits both. The enclosing object's start and end are
 * handled outside these methods.
 */
package app.adapter

import app.graphql.MuteReminderTimingSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedSnapshotAdapter : Adapter<MuteReminderTimingSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MuteReminderTimingSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // For {"value":"a","value":"b"}, index 0 is hit twice and the later read wins, giving
      // value="b". A missing "locked" stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MuteReminderTimingSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: MuteReminderTimingSetting
   ) {
    writer.name("value")
    // Output always has both keys in this order, and nulls are written explicitly.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
