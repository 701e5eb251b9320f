/*
 * Maps VolumeLevelIndicators to and from an object holding a nullable string under value and a
 * nullable boolean under locked. fromJson loops over selectName results, assigning index 0 to
 * value and index 1 to locked, until another result ends the loop. toJson writes both keys in that
 * same order.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.VolumeLevelIndicators

object ValueLockedOptionAdapter2 : Adapter<VolumeLevelIndicators> {
  val FIELD_NAMES: List<String> = listOf(
    "value",
    "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolumeLevelIndicators {
    var value: String? = null
    var locked: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A JSON null for value is accepted and stored as null.
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Keys that were never read stay null here, since neither property is required.
    return VolumeLevelIndicators(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolumeLevelIndicators) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
