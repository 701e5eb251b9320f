/*
 * Maps a JSON object with value and locked fields to ExposureAutoEnabledSetting and back. Both
 * fields are optional booleans, and fromJson collects them in locals before building the result
 * once the name loop ends.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ExposureAutoEnabledSetting

object BooleanPairAdapter : Adapter<ExposureAutoEnabledSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposureAutoEnabledSetting {
        // Unlike its siblings, value here is a Boolean?, so both fields are read and written
        // through NullableBooleanAdapter.
        var _value: Boolean? = null
        var _locked: Boolean? = null
        // Each pass reads one matching field, and a repeated key overwrites the earlier read. Any
        // selectName result other than 0 or 1 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A field absent from the input stays null rather than failing, e.g. locked=true alone
        // yields value null, locked true.
        return ExposureAutoEnabledSetting(value = _value,locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExposureAutoEnabledSetting) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
