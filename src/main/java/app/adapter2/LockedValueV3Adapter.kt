/*
 * Reads and writes the two members of a NoiseBlockAi, a nullable "value" string and a nullable
 * "locked" boolean, without touching the surrounding braces. fromJson loops until selectName stops
 * returning a known index and keeps the last value seen for each key. toJson always emits both
 * names and writes JSON null for absent values.
 */
package app.adapter2

import app.device3.NoiseBlockAi
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

internal object LockedValueV3Adapter : Adapter<NoiseBlockAi> {
  val fieldNames =
    listOf(
      "value",
      "locked",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NoiseBlockAi {
    var valueStr: String? = null
    var locked: Boolean? = null
    loop@ while (true) {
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

    // A key missing from the input leaves its local null, so the constructor gets null instead of
    // failing.
    return NoiseBlockAi(
      value = valueStr,
      locked = locked,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NoiseBlockAi,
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
