/*
 * Maps FrameSize to and from an object with a nullable string value and a nullable boolean locked.
 * Both keys are optional when decoding.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.FrameSize
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedToggleAdapter : Adapter<FrameSize> {
  /**
   * Index 0 is handled as value and index 1 as locked in fromJson, so the list order defines the
   * branches.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FrameSize {
    var _value: String? = null
    var _locked: Boolean? = null
    // Fields are filled as their keys appear, in any order. For example, {"locked":false} yields
    // value null and locked false, and a duplicate key keeps its later value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FrameSize(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FrameSize,
  ) {
    // Writes both keys on every call, value first, including explicit nulls, inside an object the
    // caller has opened.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
