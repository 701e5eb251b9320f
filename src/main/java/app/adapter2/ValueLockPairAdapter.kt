/*
 * Converts CallerId to and from an object with a nullable string "value" and a nullable boolean
 * "locked".
 */
package app.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.CallerId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockPairAdapter : Adapter<CallerId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallerId {
        var value: String? = null
        var isLocked: Boolean? = null

        // The result is returned inside the loop once selectName yields neither 0 nor 1. Keys not
        // seen by then leave their field null, and a key read twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The local isLocked feeds the constructor's locked parameter.
                1 -> isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return CallerId(value = value, locked = isLocked)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallerId) {
        // Only the two pairs are written, nulls included as JSON null; surrounding braces are the
        // caller's job.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    val RESPONSE_NAMES = listOf(
        "value",
        "locked",
    )
}
