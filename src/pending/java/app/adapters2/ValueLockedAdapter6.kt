/*
 * Converts a HoldReminderSetting to and from an object with a nullable string under "value" and a
 * nullable boolean under "locked". fromJson fills each property when its key appears, in any
 * order, and toJson writes both keys unconditionally.
 */
package app.adapters2

import app.device.model.HoldReminderSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ValueLockedAdapter6 : Adapter<HoldReminderSetting> {
  /**
   * The when in fromJson relies on these positions: 0 is "value", 1 is "locked".
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  /**
   * Reads field names only, without beginObject or endObject, so the reader must already be
   * positioned inside the object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoldReminderSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // An object with neither key, such as {}, ends the loop at once and returns both properties
      // as null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HoldReminderSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HoldReminderSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.`locked`)
  }
}
