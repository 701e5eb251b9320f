/*
 * Converts an IsOnlineSetting to and from a JSON object whose "value" and "locked" entries are
 * both nullable booleans. fromJson loops over keys until selectName reports no listed name, then
 * builds the model. toJson writes value first, then locked.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.IsOnlineSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BooleanPairAdapter2 : Adapter<IsOnlineSetting> {
  val RESPONSE_FIELDS = listOf(
      "value",
      "locked"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsOnlineSetting {
    var value: Boolean? = null
    var locked: Boolean? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return IsOnlineSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Both keys are always written, so a null field appears as an explicit JSON null rather than
   * being left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsOnlineSetting) {
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
