/*
 * Reads an AncTimeout from a JSON object's nullable "value" string and nullable "locked" boolean,
 * and writes it back. fromJson collects the two members in any order into locals and then builds
 * the result. toJson writes both names in a fixed order. Neither method opens or closes the
 * object's braces, so the caller handles them.
 */
package app.adapter2

import app.device3.AncTimeout
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

internal object LockedValueAdapter : Adapter<AncTimeout> {
  val fieldNames =
    listOf(
      "value",
      "locked",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AncTimeout {
    var valueStr: String? = null
    var locked: Boolean? = null
    loop@ while (true) {
      // The key's position in fieldNames picks the branch, and a repeated key overwrites the
      // earlier value. Any result other than 0 or 1, such as the reader running out of members,
      // ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> {
          valueStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    return AncTimeout(
      value = valueStr,
      locked = locked,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AncTimeout,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.value,
    )
    writer.name("locked")
    NullableBooleanAdapter.toJson(
      writer,
      customScalarAdapters,
      value.locked,
    )
  }
}
