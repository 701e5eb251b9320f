/*
 * Translates CallAnnouncementSetting between its model and a JSON object of value and locked. The
 * read side fills two nullable locals from a selectName loop and does not fail on an absent field.
 * The write side puts value before locked and leaves the object delimiters to its caller.
 */
package app.adapters2

import app.device.model.CallAnnouncementSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object CallAnnouncementSettingAdapter : Adapter<CallAnnouncementSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallAnnouncementSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // NullableStringAdapter reads a nullable string, NullableBooleanAdapter a nullable boolean
        while (true) {
            // 0 selects value and 1 selects locked; if a name appears twice, the later read
            // overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CallAnnouncementSetting(
          value = _value,
          locked = _locked
        )
    }

    /**
     * Both names are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallAnnouncementSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
