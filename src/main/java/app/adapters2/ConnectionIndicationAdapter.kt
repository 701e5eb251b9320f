/*
 * Converts a ConnectionIndication to and from a JSON object with a nullable "value" string and a
 * nullable "locked" flag. Neither method opens or closes the object itself, so the adapter must be
 * wrapped, for example with obj(), for the braces to be read and written.
 */
package app.adapters2

import app.device.model.ConnectionIndication
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConnectionIndicationAdapter : Adapter<ConnectionIndication> {
  /**
   * The order matters because selectName returns the position of the matched name, which fromJson
   * reads as 0 for "value" and 1 for "locked".
   */
  val FIELD_NAMES = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionIndication {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return ConnectionIndication(value = value, locked = locked)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ConnectionIndication) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
