/*
 * Reads and writes CameraMovement as an object with a nullable string value and a nullable boolean
 * locked. Absent keys leave their property null.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.CameraMovement
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedSettingAdapter : Adapter<CameraMovement> {
  /**
   * Positions in this list are the branch numbers in fromJson: 0 is value, 1 is locked.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CameraMovement {
    var _value: String? = null
    var _locked: Boolean? = null
    // For example, {"value":"pan"} gives value "pan" and locked null. Input order is irrelevant,
    // and a second occurrence of a key overwrites the first.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CameraMovement(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CameraMovement,
  ) {
    // Emits value then locked on every call, writing explicit nulls, so a round trip turns a
    // missing key into a null entry.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
