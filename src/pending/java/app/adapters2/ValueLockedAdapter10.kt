package app.adapters2

import app.device.model.HoursOnPhonePerDaySetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedAdapter10 : x7.a<HoursOnPhonePerDaySetting> {
  /**
   * Branch numbers in d are indexes into this list, so reordering it would swap value and locked.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun d(reader: JsonReader,
      customScalarAdapters: x7.f_2): HoursOnPhonePerDaySetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
        1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field the loop never matched reaches the constructor as null.
    return HoursOnPhonePerDaySetting(
      value = value,
      locked = locked
    )
  }

  override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2,
      value: HoursOnPhonePerDaySetting) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
