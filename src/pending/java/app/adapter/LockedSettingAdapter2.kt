/*
 * Serializes IndependentVolumeControl, a pair of an optional string value and an optional locked
 * flag, in both directions. fromJson expects the reader to be inside the object already and
 * returns once selectName reports no more names. toJson writes the two names in a fixed order,
 * value then locked, and adds no object braces of its own.
 */
package app.adapter

import app.graphql.IndependentVolumeControl
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedSettingAdapter2 : Adapter<IndependentVolumeControl> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IndependentVolumeControl {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return IndependentVolumeControl(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IndependentVolumeControl) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * Changing this order would swap which branch of fromJson reads each key.
   */
  val JSON_NAMES = listOf("value", "locked")
}
