/*
 * Parses and writes a SharpnessSetting as a JSON object with an optional string "value" and an
 * optional boolean "locked". fromJson loops over names, dispatching on the index selectName
 * returns, and stops at any index outside RESPONSE_NAMES. toJson always writes "value" before
 * "locked".
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.SharpnessSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedOptionAdapter : Adapter<SharpnessSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpnessSetting {
    var __value: String? = null
    var __locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields may be missing or null without error. Input {"locked": true, "value": null}
    // gives value = null, locked = true.
    return SharpnessSetting(
      value = __value,
      locked = __locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpnessSetting,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "locked"
  )
}
