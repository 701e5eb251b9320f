/*
 * Maps RingVibration to and from JSON. value is read and written as a nullable string and locked
 * as a nullable boolean, and no key is required. When a key repeats in the input, the later
 * occurrence overwrites the earlier one in fromJson, because each match simply reassigns the
 * local.
 */
package app.adapter

import app.graphql.RingVibration
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedOptionAdapter2 : Adapter<RingVibration> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RingVibration {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return RingVibration(
            value = value,
            locked = locked
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RingVibration) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  /**
   * Keep this list in step with fromJson: selectName's index 0 selects value and 1 selects locked.
   */
  val JSON_NAMES = listOf("value", "locked")
}
