package app.adapter

import app.graphql.SkinEnhancementSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ValueLockedAdapterX3 : x7.a<SkinEnhancementSetting> {
  val fieldNames = listOf("value", "locked")

  /**
   * Absent fields are not errors; SkinEnhancementSetting gets null for any missing one.
   */
  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2):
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

  override fun o(
    writer: JsonWriter,
    customScalarAdapters: x7.f_2,
    value: SkinEnhancementSetting
  ) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
