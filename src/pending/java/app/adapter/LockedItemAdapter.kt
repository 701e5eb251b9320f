/*
 * Reads and writes CallerId as an object with a nullable string value and a nullable boolean
 * locked. A missing key simply leaves its property null.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.CallerId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedItemAdapter : Adapter<CallerId> {
  /**
   * List position selects the fromJson branch: 0 for value, 1 for locked. Adding a name here needs
   * a matching branch.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallerId {
    var _value: String? = null
    var _locked: Boolean? = null
    // Each recognized key is decoded when it is met. For example, {"value":"x"} produces value "x"
    // and locked null, and a repeated key keeps the later value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CallerId(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallerId,
  ) {
    // Serialization always writes both keys in the order value, locked, with explicit nulls.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
