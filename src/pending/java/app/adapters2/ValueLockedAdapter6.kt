package app.adapters2

import app.device.model.HoldReminderSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapter6 : x7.a<HoldReminderSetting> {
  /**
   * The when in d relies on these positions: 0 is "value", 1 is "locked".
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): HoldReminderSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // No fallback is applied, so either field may be null.
    return HoldReminderSetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2,
      value: HoldReminderSetting) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
