/*
 * Converts a DeskPhoneVolumeSetting to and from a JSON object with a nullable string "value" and a
 * nullable boolean "locked". fromJson keeps reading names, storing index 0 and 1 matches in
 * locals, until selectName returns any other index. toJson writes both names in RESPONSE_NAMES
 * order, null values included.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.DeskPhoneVolumeSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedStateAdapter : Adapter<DeskPhoneVolumeSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeskPhoneVolumeSetting {
    var __value: String? = null
    var __locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are optional. An empty object gives value = null, locked = null, and a name seen
    // twice keeps the later value.
    return DeskPhoneVolumeSetting(
      value = __value,
      locked = __locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeskPhoneVolumeSetting,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "locked"
  )
}
