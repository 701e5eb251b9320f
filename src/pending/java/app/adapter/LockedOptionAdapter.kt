/*
 * Converts AnsweringCallAlert to and from an object with a nullable string value and a nullable
 * boolean locked. No key is mandatory when reading.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.AnsweringCallAlert
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedOptionAdapter : Adapter<AnsweringCallAlert> {
  /**
   * fromJson reads index 0 as value and index 1 as locked, so changing this list's order swaps
   * which property each key fills.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnsweringCallAlert {
    var _value: String? = null
    var _locked: Boolean? = null
    // Keys may come in either order, and absent ones stay null. For example, {} decodes to value
    // null and locked null, and a duplicated key keeps its last occurrence.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AnsweringCallAlert(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnsweringCallAlert,
  ) {
    // Always writes value then locked, each possibly null, into an object the caller has already
    // begun.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
