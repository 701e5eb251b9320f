/*
 * Converts CallAnnouncementSetting to and from a JSON object of value (nullable string) and locked
 * (nullable boolean). Fields are read in whatever order they arrive and written in a fixed order.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.CallAnnouncementSetting

object ValueLockedPairAdapter : Adapter<CallAnnouncementSetting> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallAnnouncementSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Example: value="x" with locked absent gives value "x", locked null; nothing here calls
        // missingField.
        return CallAnnouncementSetting(value = _value,locked = _locked)
    }

    /**
     * A round trip keeps the content but not the key order: input with locked before value comes
     * back with value before locked.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallAnnouncementSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
