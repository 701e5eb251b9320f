/*
 * Reads ExtendedRange from a JSON object's value and locked fields and writes it back. value is an
 * optional string and locked an optional boolean, and a field missing from the input stays null.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device3.ExtendedRange

object ValueLockedStatusAdapter : Adapter<ExtendedRange> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtendedRange {
        var _value: String? = null
        var _locked: Boolean? = null
        // The loop ends on the first selectName result other than 0 or 1. Both locals start null,
        // so a field never matched before that point stays null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ExtendedRange(value = _value,locked = _locked)
    }

    /**
     * The output always has both keys, with value before locked.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtendedRange) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
