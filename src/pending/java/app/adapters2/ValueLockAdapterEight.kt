/*
 * Reads and writes a MuteOffAlertSetting as JSON with an optional string value and an optional
 * Boolean locked.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device.model.MuteOffAlertSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockAdapterEight : Adapter<MuteOffAlertSetting> {
  /**
   * selectName answers with an index into this list, so 0 means value and 1 means locked in the
   * loop below.
   */
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MuteOffAlertSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing and null keys both leave the matching property null; input {"locked":true} gives
    // value null and locked true.
    return MuteOffAlertSetting(
      value = value,
      locked = locked,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_:
      MuteOffAlertSetting) {
    // value is always written before locked, and null is emitted for either one that is unset.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value_.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value_.locked)
  }
}
