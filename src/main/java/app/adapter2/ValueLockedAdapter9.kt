/*
 * Converts the type imported as MuteAlertType (MuteAlertTypeSetting) to and from a JSON object of
 * value, a nullable string, and locked, a nullable Boolean. fromJson assigns each field by the
 * index selectName returns and builds the result after the loop. toJson writes value then locked,
 * nulls included. Beginning and ending the object belong to the caller.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.graphql.MuteAlertTypeSetting as MuteAlertType

object ValueLockedAdapter9 : Adapter<MuteAlertType> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteAlertType {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Neither branch is required. An object with no known keys ends the loop at once and gives
      // both fields null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MuteAlertType(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteAlertType) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
