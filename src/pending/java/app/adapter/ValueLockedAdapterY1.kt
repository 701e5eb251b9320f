package app.adapter

import app.graphql.ExclusiveConnectionSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ValueLockedAdapterY1 : Adapter<ExclusiveConnectionSetting> {
  val fieldNames = listOf("value", "locked")

  /**
   * Either field may be absent, leaving it null in ExclusiveConnectionSetting.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExclusiveConnectionSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      // Each numbered case corresponds to a position in fieldNames; keep the two aligned.
      when (reader.selectName(fieldNames)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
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
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
