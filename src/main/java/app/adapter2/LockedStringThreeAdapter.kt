/*
 * Converts a SecondIncomingCallSetting to and from a JSON object with an optional string value and
 * an optional boolean locked.
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.SecondIncomingCallSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedStringThreeAdapter : Adapter<SecondIncomingCallSetting> {
    /**
     * The order of these names fixes the indexes the when branches in fromJson test, so reordering
     * one without the other swaps the fields.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondIncomingCallSetting {
        var _value: String? = null
        var _locked: Boolean? = null
        // The loop ends on the first index the when does not cover, after which the two collected
        // values, either possibly null, build the setting.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SecondIncomingCallSetting(
            value = _value,
            locked = _locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondIncomingCallSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
