/*
 * Maps a ContrastSetting to and from JSON with a nullable string "value" and a nullable boolean
 * "locked". The reader must already be inside the object when fromJson starts. toJson only emits
 * the name–value pairs and leaves the enclosing braces to the caller.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.ContrastSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContrastSettingAdapter : Adapter<ContrastSetting> {
  val RESPONSE_FIELDS = listOf(
      "value",
      "locked"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContrastSetting {
    var value: String? = null
    var locked: Boolean? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent key and an explicit JSON null both end up as null here, so the two cases cannot be
    // told apart afterwards.
    return ContrastSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContrastSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
