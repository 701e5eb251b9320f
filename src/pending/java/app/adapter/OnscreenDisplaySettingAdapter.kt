/*
 * Converts an OnscreenDisplaySetting to and from a JSON object with an optional string value and
 * an optional boolean locked.
 */
package app.adapter

import app.graphql.OnscreenDisplaySetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object OnscreenDisplaySettingAdapter : Adapter<OnscreenDisplaySetting> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnscreenDisplaySetting {
    var value: String? = null
    var locked: Boolean? = null
    // For {"value": "auto"} the second selectName call matches nothing, the loop breaks, and the
    // result is OnscreenDisplaySetting("auto", null).
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnscreenDisplaySetting(value, locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnscreenDisplaySetting,
  ) {
    // toJson always writes both keys, whether or not the fields are null.
    writer.name("value")
    // NullableStringAdapter emits JSON null for a null value, and NullableBooleanAdapter below
    // does the same for locked.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
