/*
 * Apollo adapter that converts a JSON object with a nullable string value and a nullable boolean
 * locked to and from a StereoSetting.
 */
package app.adapters2

import app.device.model.StereoSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedOtherAdapter : Adapter<StereoSetting> {
    val FIELD_NAMES: List<String> = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StereoSetting {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            // Neither key is required, and a missing one stays null. Any selectName result other
            // than 0 or 1 ends the loop by returning the StereoSetting, and a duplicate key
            // overwrites the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return StereoSetting(value = value, locked = locked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StereoSetting) {
        // Both keys are always written in this order, even when their values are null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
