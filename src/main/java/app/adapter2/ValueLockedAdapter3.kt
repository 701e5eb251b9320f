/*
 * Reads and writes GammaSetting, a pair of an optional string value and an optional boolean
 * locked. fromJson fills whichever of the two keys selectName reports, stops on any other result,
 * and then builds GammaSetting. toJson writes both keys in FIELD_NAMES order. Neither key is
 * required, so an empty object gives GammaSetting(null, null).
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.GammaSetting

object ValueLockedAdapter3 : Adapter<GammaSetting> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GammaSetting {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GammaSetting(
      value = value,
      locked = locked
    )
  }

  /**
   * Null properties are written as JSON null, not left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GammaSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
