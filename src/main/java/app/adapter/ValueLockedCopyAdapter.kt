/*
 * Converts a CallAnnouncementSetting to and from a JSON object with a nullable string "value" and
 * a nullable boolean "locked". fromJson collects whichever of the two names it meets, then builds
 * the result, and toJson writes both names back. Neither method begins or ends the enclosing
 * object.
 */
package app.adapter

import app.graphql.CallAnnouncementSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedCopyAdapter : Adapter<CallAnnouncementSetting> {
  val RESPONSE_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CallAnnouncementSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // For {"value":"x"} alone, this gives value="x" and locked=null, because nothing here treats
      // either field as required.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CallAnnouncementSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: CallAnnouncementSetting
   ) {
    // Output order is fixed, "value" then "locked", whatever order the input used.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
