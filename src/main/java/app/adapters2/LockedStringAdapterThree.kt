/*
 * Turns the JSON fields "value" and "locked" into a RingVibration and back. Both fields are
 * optional: fromJson fills only the fields it finds and returns as soon as selectName stops
 * matching. toJson emits both fields and writes null where one is absent.
 */
package app.adapters2

import app.device.model.RingVibration
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapterThree : Adapter<RingVibration> {
  val FIELD_NAMES = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RingVibration {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      // For the input {"locked": true, "value": "on"}, selectName returns 1, then 0, then an
      // unmatched result. The result is RingVibration(value = "on", locked = true).
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return RingVibration(value = value, locked = locked)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RingVibration) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
