/*
 * Maps a JSON object with a nullable string "value" and a nullable boolean "locked" to
 * OnscreenDisplay and back.
 */
package app.adapter2

import app.device.model.OnscreenDisplay
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object LockedValueAdapter8 : Adapter<OnscreenDisplay> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnscreenDisplay {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Index 0 fills value and 1 fills locked, whatever order they arrive in; {"locked": true}
      // yields locked true and value null, and -1 stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnscreenDisplay(
    value = value,
    locked = locked,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnscreenDisplay,
  ) {
    // Both keys are emitted on each call, in this order, and a null field is written as JSON null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
