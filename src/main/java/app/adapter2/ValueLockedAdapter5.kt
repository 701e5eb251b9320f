/*
 * Converts a RocketButtonSetting to and from JSON as a nullable string "value" and a nullable
 * boolean "locked". Reading fills locals by key index and then builds the setting. Writing always
 * emits both keys and writes JSON null for a null field.
 */
package app.adapter2

import app.device3.RocketButtonSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Adapter for [RocketButtonSetting].
 */
object ValueLockedAdapter5 : Adapter<RocketButtonSetting> {
  val RESPONSE_KEYS: List<String> = SupportHelpers.immutableListOf(
            "value",
      "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RocketButtonSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Both fields are optional: {"locked": true} gives value=null and locked=true, and an empty
    // object gives null for both.
    return RocketButtonSetting(
        value = value,
        locked = locked
    )
  }

  /**
   * Writes only the pairs; the surrounding braces come from the caller, for example an obj()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RocketButtonSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
