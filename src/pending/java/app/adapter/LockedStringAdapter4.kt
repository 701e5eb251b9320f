/*
 * Maps SecondIncomingCallSetting, an optional string value plus an optional locked flag, to and
 * from a JSON object. The read loop dispatches on selectName indices, and the write path writes
 * both keys every time.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.SecondIncomingCallSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedStringAdapter4 : Adapter<SecondIncomingCallSetting> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    /**
     * Returns as soon as selectName gives a result other than 0 or 1, building the setting from
     * whatever was collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondIncomingCallSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing key leaves its local null and raises no error, so callers must handle
                // a setting whose value and locked are both null.
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return SecondIncomingCallSetting(
                    value = value,
                    locked = locked
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondIncomingCallSetting) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
