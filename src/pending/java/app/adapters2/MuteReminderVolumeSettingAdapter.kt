/*
 * Parses and writes MuteReminderVolumeSetting as a JSON value/locked pair, where value is a
 * nullable string and locked a nullable boolean. Reading walks the object with selectName and
 * tolerates either field missing. Writing outputs value then locked inside an object the caller
 * manages.
 */
package app.adapters2

import app.device.model.MuteReminderVolumeSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object MuteReminderVolumeSettingAdapter : Adapter<MuteReminderVolumeSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MuteReminderVolumeSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // NullableStringAdapter reads a nullable string, NullableBooleanAdapter a nullable boolean
        while (true) {
            // A repeated name is read again, and the later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Since neither field is checked, {} produces a setting with value and locked both null.
        return MuteReminderVolumeSetting(
          value = _value,
          locked = _locked
        )
    }

    /**
     * Null fields are still named and written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MuteReminderVolumeSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
