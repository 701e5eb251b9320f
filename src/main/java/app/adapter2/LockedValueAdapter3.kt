/*
 * Maps a JSON object with a nullable string "value" and a nullable boolean "locked" to
 * OnlineIndicator and back.
 */
package app.adapter2

import app.graphql.OnlineIndicator
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object LockedValueAdapter3 : Adapter<OnlineIndicator> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineIndicator {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Fields are matched by their index in RESPONSE_NAMES, so order does not matter; {"locked":
      // false, "value": "on"} fills both, and a key that never appears stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnlineIndicator(
    value = value,
    locked = locked,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnlineIndicator,
  ) {
    // Both keys are written on every call, in this order, with a null field written as JSON null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
