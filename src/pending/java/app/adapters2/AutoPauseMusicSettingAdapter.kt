/*
 * Reads and writes an AutoPauseMusicSetting as the fields "value" (nullable string) and "locked"
 * (nullable boolean), inside a JSON object that the caller opens and closes. fromJson and toJson
 * use the same two key names, so output from toJson reads back to the same two field values.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.AutoPauseMusicSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AutoPauseMusicSettingAdapter : Adapter<AutoPauseMusicSetting> {
  val RESPONSE_FIELDS = listOf(
      "value",
      "locked"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPauseMusicSetting {
    var value: String? = null
    var locked: Boolean? = null

    // Keys are matched by name, so {"locked":true,"value":"x"} and the reverse order give the same
    // result. A key seen twice keeps its last value.
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AutoPauseMusicSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoPauseMusicSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
