/*
 * Maps a JSON object holding a nullable string "value" and a nullable boolean "locked" to
 * G616Setting and back.
 */
package app.adapter2

import app.graphql.G616 as G616Setting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object LockedValueAdapter22 : Adapter<G616Setting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): G616Setting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // The indices follow RESPONSE_NAMES (0 "value", 1 "locked"), and -1 ends the loop; reading
      // {"value": "x"} gives value "x" and locked null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return G616Setting(
    value = value,
    locked = locked,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: G616Setting,
  ) {
    // Both keys are always emitted in this order, with nulls written as JSON null rather than left
    // out.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
