/*
 * Converts Skin_enhancement to and from Apollo JSON, holding one optional string value and one
 * optional locked Boolean.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device.model.Skin_enhancement
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockAdapterFive : Adapter<Skin_enhancement> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Skin_enhancement {
    var value: String? = null
    var locked: Boolean? = null
    // No beginObject call is made here, so the reader must already be positioned inside the object
    // when fromJson starts.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Neither field is required, so an empty object produces Skin_enhancement(value = null, locked
    // = null) without throwing.
    return Skin_enhancement(
      value = value,
      locked = locked,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_:
      Skin_enhancement) {
    // The output has a fixed shape: both names appear in this order, even when their values are
    // null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value_.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value_.locked)
  }
}
