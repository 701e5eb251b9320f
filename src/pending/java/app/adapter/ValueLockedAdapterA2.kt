/*
 * Maps a GammaSetting onto the "value" and "locked" members of a JSON object and back. Both
 * members are optional, and an absent member or a JSON null yields null.
 */
package app.adapter

import app.graphql.GammaSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterA2 : Adapter<GammaSetting> {
  /**
   * The branch numbers in fromJson are positions in this list: 0 is "value" and 1 is "locked".
   */
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GammaSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Input {"locked":false} selects index 1 and stores false. The next call finds the end of
      // the object, and the setting is returned with value null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> return GammaSetting(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GammaSetting
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
