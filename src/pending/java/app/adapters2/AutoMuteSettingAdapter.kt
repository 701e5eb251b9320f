/*
 * Maps an AutoMuteSetting to and from a JSON object holding a nullable string "value" and a
 * nullable boolean "locked". fromJson collects fields as selectName matches them, then builds the
 * model. toJson writes both keys. Neither method begins or ends the object itself, so a caller
 * wraps this adapter, as obj() does.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.AutoMuteSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AutoMuteSettingAdapter : Adapter<AutoMuteSetting> {
  val RESPONSE_FIELDS = listOf(
      "value",
      "locked"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoMuteSetting {
    var value: String? = null
    var locked: Boolean? = null

    while(true) {
      // Index 0 or 1 follows the order of RESPONSE_FIELDS, and any other result ends the loop.
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AutoMuteSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoMuteSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
