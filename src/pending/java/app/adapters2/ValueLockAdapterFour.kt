/*
 * Maps Mute_alerts to and from Apollo JSON with an optional string value and an optional locked
 * flag.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device.model.Mute_alerts
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockAdapterFour : Adapter<Mute_alerts> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mute_alerts {
    var value: String? = null
    var locked: Boolean? = null
    // Each pass reads one known key, and a second occurrence of the same key replaces the earlier
    // value; the loop stops on any result other than 0 or 1.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There are no missingField checks: {"value":"on"} yields value "on" and locked null.
    return Mute_alerts(
      value = value,
      locked = locked,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Mute_alerts) {
    // Both names are written every time; the caller supplies the surrounding object brackets.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value_.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value_.locked)
  }
}
