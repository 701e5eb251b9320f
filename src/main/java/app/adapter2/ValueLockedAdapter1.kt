/*
 * Converts DeskPhoneAudioBandwidthSetting to and from a JSON object with a nullable string value
 * and a nullable Boolean locked. fromJson fills two locals by selectName index and leaves either
 * one null when its key is absent. toJson always writes both keys, as JSON null where unset. Both
 * methods run inside an object the caller opens.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.DeskPhoneAudioBandwidthSetting

object ValueLockedAdapter1 : Adapter<DeskPhoneAudioBandwidthSetting> {
  /**
   * selectName returns a position in this list, so reordering it would swap which branch below receives
   * value and which receives locked.
   */
  val FIELD_NAMES = listOf("value", "locked")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeskPhoneAudioBandwidthSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      // Keys may arrive in either order. For {"locked":true,"value":"wide"}, selectName yields 1,
      // then 0, then an index outside the list, giving value "wide" and locked true.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeskPhoneAudioBandwidthSetting(
      value = value,
      locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeskPhoneAudioBandwidthSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
