/*
 * Maps a LanguageSetting to and from a JSON object with a nullable string "value" and a nullable
 * boolean "locked". Keys are read in any order and written as value, then locked. No field is
 * required, so an empty object {} yields a setting with both fields null.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.LanguageSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LanguageSettingAdapter : Adapter<LanguageSetting> {
  val RESPONSE_FIELDS = listOf(
      "value",
      "locked"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageSetting {
    var value: String? = null
    var locked: Boolean? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LanguageSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * The JSON object must already be open on the writer, and only the two name–value pairs are
   * added.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LanguageSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
