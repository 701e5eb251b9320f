/*
 * Maps a JSON object's "value" string and "locked" boolean to a FocusSetting and back. Members are
 * read in whatever order they arrive and written in list order. Either member may be missing or
 * JSON null, and then it stays null in the result.
 */
package app.adapter2

import app.device3.FocusSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/** An adapter to deserialize [FocusSetting] properties. */
internal object LockedValueV2Adapter : Adapter<FocusSetting> {
  val fieldNames =
    listOf(
      "value",
      "locked",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): FocusSetting {
    var valueStr: String? = null
    var locked: Boolean? = null
    loop@ while (true) {
      // selectName returns the key's position in fieldNames, so index 0 must stay "value" and
      // index 1 "locked". Reordering the list without the branches would swap the fields.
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

    return FocusSetting(
      value = valueStr,
      locked = locked,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FocusSetting,
  ) {
    // No object braces are written here, so the caller must already have begun the object.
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
