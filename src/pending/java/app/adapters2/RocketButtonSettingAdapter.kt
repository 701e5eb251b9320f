/*
 * Maps a RocketButtonSetting to and from a JSON object holding a nullable string "value" and a
 * nullable boolean "locked". fromJson and toJson share the same key names. toJson writes both keys
 * even when null, so {"value":"on"} reads in and is written back as {"value":"on","locked":null}.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.RocketButtonSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RocketButtonSettingAdapter : Adapter<RocketButtonSetting> {
  val RESPONSE_FIELDS = listOf(
      "value",
      "locked"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RocketButtonSetting {
    var value: String? = null
    var locked: Boolean? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        // The branch number is the key's position in RESPONSE_FIELDS, so reordering that list
        // without changing these branches swaps the fields.
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RocketButtonSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RocketButtonSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
