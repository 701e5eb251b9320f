package app.adapters2

import app.device.model.SecondIncomingCall
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/** [Adapter] for [SecondIncomingCall] */
object LockedValueAdapterD : Adapter<SecondIncomingCall> {
    /**
     * The branch numbers in d are indexes into this list. Changing the order here without changing
     * d mixes up the fields.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Both fields are optional: an empty object yields value and locked as null. A repeated key
     * overwrites the earlier read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondIncomingCall {
        var value: String? = null
        var locked: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = x7.c_2.d.d(reader, customScalarAdapters)
                }
                1 -> {
                    locked = x7.c_2.f.d(reader, customScalarAdapters)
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
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
