/*
 * Converts a SecondIncomingCall between JSON and its model, with a nullable string value and a
 * nullable Boolean locked. fromJson stores each recognised key in a local and constructs the model
 * after the loop. toJson mirrors it, writing the same keys in list order.
 */
package app.adapters2

import app.device.model.SecondIncomingCall
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/** [Adapter] for [SecondIncomingCall] */
object LockedValueAdapterD : Adapter<SecondIncomingCall> {
    /**
     * The branch numbers in fromJson are indexes into this list. Changing the order here without changing
     * fromJson mixes up the fields.
     */
    val FIELD_NAMES = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondIncomingCall {
        var value: String? = null
        var locked: Boolean? = null

        // If "locked" appears twice, as in {"locked": true, "locked": false}, branch 1 runs twice
        // and the later false is kept.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return SecondIncomingCall(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondIncomingCall) {
        // A null value is written as JSON null, so the key is present in the output even when the
        // model holds nothing for it.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

    }
}
