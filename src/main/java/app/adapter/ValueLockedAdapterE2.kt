/*
 * Converts a CloseConversationLimiting to and from the "value" and "locked" keys of a JSON object
 * the caller has already opened. Neither method begins or ends the object itself.
 */
package app.adapter

import app.graphql.CloseConversationLimiting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapterE2 : Adapter<CloseConversationLimiting> {
  /**
   * The order matters: index 0 selects the value branch in fromJson, and index 1 selects the
   * locked branch.
   */
  val FIELD_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CloseConversationLimiting {
    // Both locals start null, so a key that never appears and a key sent as JSON null both leave
    // null in the result.
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> return CloseConversationLimiting(
          value = value,
          locked = locked,
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CloseConversationLimiting
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
