/*
 * Converts the type imported as DeskPhoneRingtone (DeskPhoneRingtoneSetting) to and from a JSON
 * object with a nullable string value and a nullable Boolean locked. fromJson reads the fields of
 * an object the caller has already begun and builds the result once the loop stops. toJson writes
 * both keys into an object the caller opens and closes.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.graphql.DeskPhoneRingtoneSetting as DeskPhoneRingtone

object ValueLockedAdapter42 : Adapter<DeskPhoneRingtone> {
  /**
   * The branch numbers in fromJson are positions in this list: "value" is 0 and "locked" is 1.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeskPhoneRingtone {
    var value: String? = null
    var locked: Boolean? = null
    // Any other index from selectName ends reading. Absent fields give null, and a repeated field keeps
    // the later value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeskPhoneRingtone(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeskPhoneRingtone) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
