package app.adapters2

import app.device.model.HoursOnPhonePerDaySetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedAdapter10 : Adapter<HoursOnPhonePerDaySetting> {
  /**
   * Branch numbers in d are indexes into this list, so reordering it would swap value and locked.
   */
  val RESPONSE_NAMES: List<String> = listOf("value", "locked")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): HoursOnPhonePerDaySetting {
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HoursOnPhonePerDaySetting) {
    writer.name("value")
    x7.c_2.d.o(writer, customScalarAdapters, value.`value`)
    writer.name("locked")
    x7.c_2.f.o(writer, customScalarAdapters, value.`locked`)
  }
}
