/*
 * Converts a RollSetting to and from a JSON object with a nullable string "value" and a nullable
 * boolean "locked". Every key is optional, and both directions use the same two names. The
 * enclosing object is begun and ended by the caller, not here.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.RollSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RollSettingAdapter : Adapter<RollSetting> {
  val RESPONSE_FIELDS = listOf(
      "value",
      "locked"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RollSetting {
    var value: String? = null
    var locked: Boolean? = null

    // Each pass takes one matched key, so if "value" occurs twice, the second occurrence is the
    // one kept.
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RollSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RollSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
