/*
 * Maps SensorSettingsEnabledSetting to and from a JSON object of value and locked. value goes
 * through NullableStringAdapter, so it is carried as text, not as a Boolean. locked goes through
 * NullableBooleanAdapter. An absent or null key leaves the field null. Opening and closing the
 * object is the caller's job.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.SensorSettingsEnabledSetting

object ValueLockedAdapter32 : Adapter<SensorSettingsEnabledSetting> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SensorSettingsEnabledSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SensorSettingsEnabledSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * toJson writes value then locked, in FIELD_NAMES order. A null is written as JSON null; the key
   * is not skipped.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SensorSettingsEnabledSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
