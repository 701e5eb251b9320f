/*
 * Reads and writes a Pan as the members "value" (a nullable string) and "locked" (a nullable
 * boolean) inside a JSON object whose braces the caller handles.
 */
package app.adapter

import app.graphql.Pan
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterF2 : Adapter<Pan> {
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pan {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // The loop runs until selectName gives anything other than 0 or 1, which happens once the
      // object has no more names. A repeated key overwrites the earlier value: "value" sent as "a"
      // and then "b" yields "b".
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> return Pan(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pan) {
    // Both keys are always written, and a null property is written as JSON null.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
