/*
 * Converts ExclusiveConnectionSetting to and from two optional JSON members, "value" as a nullable
 * string and "locked" as a nullable boolean. The object braces belong to the caller: fromJson only
 * reads member names and values, and toJson only writes them, value first.
 */
package app.adapter

import app.graphql.ExclusiveConnectionSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

internal object ValueLockedAdapterY1 : Adapter<ExclusiveConnectionSetting> {
  val fieldNames = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExclusiveConnectionSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // For {"value": null, "locked": true}, the nullable string adapter yields null for value
        // and locked becomes true, and the result keeps that null without complaint.
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ExclusiveConnectionSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExclusiveConnectionSetting
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
