package app.adapter

import app.graphql.SmartAudioTransferSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ValueLockedAdapterY3 : Adapter<SmartAudioTransferSetting> {
  val fieldNames = listOf("value", "locked")

  /**
   * Neither field is required; absent ones stay null in SmartAudioTransferSetting.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SmartAudioTransferSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      // The numbered cases track positions in fieldNames; reorder them as one.
      when (reader.selectName(fieldNames)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return SmartAudioTransferSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SmartAudioTransferSetting
  ) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
