/*
 * Converts AnswerVoicePrompt to and from an object with a nullable string value and a nullable
 * boolean locked. Neither key has to be present on input.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.AnswerVoicePrompt
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object LockedValueAdapter : Adapter<AnswerVoicePrompt> {
  /**
   * The when branches in fromJson use these positions: 0 reads value and 1 reads locked.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.immutableListOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerVoicePrompt {
    var _value: String? = null
    var _locked: Boolean? = null
    // The loop exits on any selectName result other than 0 or 1. For example,
    // {"value":"on","locked":true} sets both fields, in either key order, and a repeated key
    // overwrites the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AnswerVoicePrompt(
      value = _value,
      locked = _locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswerVoicePrompt,
  ) {
    // The output always lists value before locked and keeps null properties as explicit nulls.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
