/*
 * Maps TrackingSpeed to and from an object holding a nullable string value and a nullable boolean
 * locked. Both keys are optional on input.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.TrackingSpeed
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedMarkerAdapter : Adapter<TrackingSpeed> {
  /**
   * Branch 0 in fromJson corresponds to value and branch 1 to locked, so this order must match
   * those branches.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingSpeed {
    var _value: String? = null
    var _locked: Boolean? = null
    // The loop ends on any selectName result other than 0 or 1. For example,
    // {"locked":true,"value":"fast"} sets both fields regardless of key order.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TrackingSpeed(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackingSpeed,
  ) {
    // Nulls are written as explicit JSON nulls, and the key order on output is always value, then
    // locked.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
