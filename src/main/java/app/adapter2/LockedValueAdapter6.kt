/*
 * Maps a JSON object with a nullable string "value" and a nullable boolean "locked" to
 * ChargeVibration and back.
 */
package app.adapter2

import app.graphql.ChargeVibration
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object LockedValueAdapter6 : Adapter<ChargeVibration> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeVibration {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Index 0 is "value" and 1 is "locked", so the fields may arrive in either order; for
      // {"value": null, "locked": true} the result has value null and locked true.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChargeVibration(
    value = value,
    locked = locked,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargeVibration,
  ) {
    // Both keys are written every time, in this order, and a null field becomes a JSON null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
