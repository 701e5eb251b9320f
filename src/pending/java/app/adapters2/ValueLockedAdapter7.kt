package app.adapters2

import app.device.model.WhiteBalanceSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedAdapter7 : Adapter<WhiteBalanceSetting> {
  /**
   * Keep this list and the when branches in step: 0 is "value", 1 is "locked".
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhiteBalanceSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // An unmatched field stays null; neither has a fallback.
    return WhiteBalanceSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: WhiteBalanceSetting) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
