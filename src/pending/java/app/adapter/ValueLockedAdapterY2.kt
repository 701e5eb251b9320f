package app.adapter

import app.graphql.MuteOffAlertSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ValueLockedAdapterY2 : Adapter<MuteOffAlertSetting> {
  val fieldNames = listOf("value", "locked")

  /**
   * value and locked are optional here; any missing one reaches MuteOffAlertSetting as null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MuteOffAlertSetting {
    var value: String? = null
var locked: Boolean? = null

    while (true) {
      // Case numbers depend on fieldNames order, so change both together.
      when (reader.selectName(fieldNames)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    return MuteOffAlertSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MuteOffAlertSetting
  ) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.value)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.locked)
  }
}
