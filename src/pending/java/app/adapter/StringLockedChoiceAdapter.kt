/*
 * Converts a MuteAlertTypeSetting to and from a JSON object of two optional fields: a string
 * "value" and a boolean "locked". fromJson accepts them in either order and stops once selectName
 * returns an index other than 0 or 1. toJson writes both names in list order even when their
 * values are null.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.MuteAlertTypeSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedChoiceAdapter : Adapter<MuteAlertTypeSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MuteAlertTypeSetting {
    var __value: String? = null
    var __locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A name absent from the input leaves its field null. For {"value": "x"} the result is value =
    // "x", locked = null.
    return MuteAlertTypeSetting(
      value = __value,
      locked = __locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MuteAlertTypeSetting,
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
