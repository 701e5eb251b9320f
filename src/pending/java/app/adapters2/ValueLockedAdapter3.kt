/*
 * Reads and writes a ParticipantCountSetting as an object with an optional "value" string and an
 * optional "locked" boolean. fromJson gathers the fields in any order and leaves absent ones null,
 * while toJson writes "value" then "locked" on each call.
 */
package app.adapters2

import app.device.model.ParticipantCountSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter3 : Adapter<ParticipantCountSetting> {
  /**
   * Branch numbers in fromJson are indexes into this list, so inserting a name before "locked" would
   * shift it to a new branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantCountSetting {
    var value: String? = null
    var locked: Boolean? = null
    // Loops until selectName returns something other than 0 or 1. With {"value":"4"} it takes
    // branch 0 once and then stops, giving value "4" and locked null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ParticipantCountSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Writes a JSON null for either property that is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ParticipantCountSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
