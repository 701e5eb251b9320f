/*
 * Converts NoiseExposureLimit to and from an object containing a nullable string value and a
 * nullable boolean locked. Either key may be missing when reading.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.NoiseExposureLimit
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedTextAdapter : Adapter<NoiseExposureLimit> {
  /**
   * fromJson matches index 0 to value and index 1 to locked, so this list and those branch numbers
   * must change together.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NoiseExposureLimit {
    var _value: String? = null
    var _locked: Boolean? = null
    // Decoding stops at the first selectName result that is not 0 or 1. For example,
    // {"locked":true} leaves value null, and repeated keys keep the last value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NoiseExposureLimit(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NoiseExposureLimit,
  ) {
    // Key order on output is always value, then locked, and null properties are still written.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
