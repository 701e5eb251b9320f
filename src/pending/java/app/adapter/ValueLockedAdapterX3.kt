package app.adapter

import app.graphql.SkinEnhancementSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ValueLockedAdapterX3 : Adapter<SkinEnhancementSetting> {
  val fieldNames = listOf("value", "locked")

  /**
   * Absent fields are not errors; SkinEnhancementSetting gets null for any missing one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SkinEnhancementSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      // Case numbers mirror the order of fieldNames; renumber them if that list changes.
      when (reader.selectName(fieldNames)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return SkinEnhancementSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SkinEnhancementSetting
  ) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
