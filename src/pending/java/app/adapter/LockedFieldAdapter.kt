/*
 * Converts NotificationTones to and from an object with a nullable string value and a nullable
 * boolean locked. Neither key is required when reading.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.NotificationTones
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedFieldAdapter : Adapter<NotificationTones> {
  /**
   * fromJson's branch 0 reads value and branch 1 reads locked, which matches the positions in this
   * list.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationTones {
    var _value: String? = null
    var _locked: Boolean? = null
    // The loop runs until selectName returns something other than 0 or 1. A key seen twice keeps
    // its last value, so {"value":"a","value":"b"} gives value "b".
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NotificationTones(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationTones,
  ) {
    // Both keys are always emitted in this order. A missing locked on input therefore comes back
    // out as "locked": null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
