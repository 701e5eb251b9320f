/*
 * Reads and writes MobilePhoneVolumeSetting as a JSON object with value, a nullable string, and
 * locked, a nullable Boolean. No key is required: an empty object gives both fields null, and
 * toJson still writes both keys. The caller begins and ends the object around either method.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.MobilePhoneVolumeSetting

object ValueLockedAdapter22 : Adapter<MobilePhoneVolumeSetting> {
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePhoneVolumeSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // selectName gives 0 for "value" and 1 for "locked". Any other result ends the loop, and the
      // result is built from whatever was read by then.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobilePhoneVolumeSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobilePhoneVolumeSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
