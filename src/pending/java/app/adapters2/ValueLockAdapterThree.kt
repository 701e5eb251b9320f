/*
 * Maps Dialtone to and from Apollo JSON as an optional string value and an optional locked flag.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device.model.Dialtone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockAdapterThree : Adapter<Dialtone> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dialtone {
    var value: String? = null
    var locked: Boolean? = null
    // The loop runs until selectName yields neither 0 nor 1, and a repeated key overwrites what
    // was read before.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields may be absent: {} gives Dialtone(value = null, locked = null).
    return Dialtone(
      value = value,
      locked = locked,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Dialtone) {
    // The output always holds both keys, value first, with nulls written out.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value_.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value_.locked)
  }
}
