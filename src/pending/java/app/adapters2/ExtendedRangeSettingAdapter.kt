/*
 * Moves ExtendedRangeSetting between its model and a JSON object of a nullable string value and a
 * nullable boolean locked. fromJson matches names by their index in RESPONSE_NAMES in whatever
 * order they arrive, and allows both to be absent. toJson writes value then locked into an object
 * opened by the caller.
 */
package app.adapters2

import app.device.model.ExtendedRangeSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ExtendedRangeSettingAdapter : Adapter<ExtendedRangeSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtendedRangeSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // NullableStringAdapter reads a nullable string, NullableBooleanAdapter a nullable boolean
        while (true) {
            // A break on any non-matching result is the only exit from this loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For an empty object {} both fields are null in the result.
        return ExtendedRangeSetting(
          value = _value,
          locked = _locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtendedRangeSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
