/*
 * Reads a VolumeAlertsSetting from, and writes it to, the "value" and "locked" fields of a JSON
 * object whose braces belong to the caller.
 */
package app.adapter

import app.graphql.VolumeAlertsSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterC2 : Adapter<VolumeAlertsSetting> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolumeAlertsSetting {
    var value: String? = null
    // Only nullable adapters are used, so a "locked": null entry leaves this null, just as a
    // missing key would.
    var locked: Boolean? = null
    while (true) {
      // The keys may come in either order. With {"locked":true,"value":"on"}, index 1 is handled
      // first, then index 0, and then the loop returns.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> return VolumeAlertsSetting(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VolumeAlertsSetting
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
