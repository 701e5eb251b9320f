/*
 * Reads and writes VolumeAlertsSetting as a value string and a locked boolean, both allowed to be
 * null or absent. fromJson gathers the keys into two locals until selectName returns neither 0 nor
 * 1, then builds the setting. toJson writes value and locked in that order with the matching
 * nullable adapters.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.VolumeAlertsSetting

object ValueLockedStateAdapter2 : Adapter<VolumeAlertsSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolumeAlertsSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing keys are not errors here, because the constructor receives null for any key never
    // read.
    return VolumeAlertsSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolumeAlertsSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
