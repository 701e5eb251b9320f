/*
 * Converts FocusAutoEnabled to and from an object whose value and locked are both nullable
 * booleans, read and written with NullableBooleanAdapter.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.FocusAutoEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedFlagPairAdapter : Adapter<FocusAutoEnabled> {
  /**
   * The indexes here, 0 for value and 1 for locked, are the numbers the when branches in fromJson
   * test.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FocusAutoEnabled {
    var _value: Boolean? = null
    var _locked: Boolean? = null
    // Input key order does not matter. For example, {"locked":false,"value":true} fills value true
    // and locked false, and an empty object leaves both null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FocusAutoEnabled(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FocusAutoEnabled,
  ) {
    // Writes value before locked every time, including a null for either property, and relies on
    // the caller having opened the surrounding object.
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
