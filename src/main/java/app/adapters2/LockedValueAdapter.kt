/*
 * Maps an AncTimeout to and from a JSON object with a nullable string "value" and a nullable
 * boolean "locked". fromJson reads keys into two locals until selectName gives no matching branch,
 * then builds the model. toJson always writes both keys, nulls included.
 */
package app.adapters2

import app.device.model.AncTimeout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedValueAdapter : Adapter<AncTimeout> {
  /**
   * List position is the index selectName returns, so 0 feeds value and 1 feeds locked in
   * fromJson.
   */
  val FIELD_NAMES = listOf<String>("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AncTimeout {
    var value: String? = null

    var locked: Boolean? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AncTimeout(value = value, locked = locked)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AncTimeout,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
