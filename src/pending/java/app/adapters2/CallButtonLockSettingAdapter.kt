/*
 * Serializes CallButtonLockSetting to a JSON value/locked pair and parses it back. Parsing loops
 * over selectName, stores each recognised field in a nullable local and stops on the first result
 * outside the two cases. Output writes the names in RESPONSE_NAMES order.
 */
package app.adapters2

import app.device.model.CallButtonLockSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object CallButtonLockSettingAdapter : Adapter<CallButtonLockSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallButtonLockSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // NullableStringAdapter reads a nullable string, NullableBooleanAdapter a nullable boolean
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With only {"value": "x"} present, the result is value "x" and locked null, since nothing
        // here is required.
        return CallButtonLockSetting(
          value = _value,
          locked = _locked
        )
    }

    /**
     * Output order is fixed as value then locked, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallButtonLockSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
