/*
 * Maps FocusAutoEnabled to and from a JSON object with value and locked keys. fromJson accepts the
 * two keys in either order and leaves an absent one null, so an empty object gives
 * FocusAutoEnabled(null, null). toJson always writes both keys, value first, and writes null for a
 * null field. Neither method opens or closes the enclosing object, so a caller has to wrap the
 * adapter, for example with obj().
 */
package app.adapters2

import app.device.model.FocusAutoEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * Unlike the String-valued value/locked adapters, value is a Boolean here, and both fields go
 * through NullableBooleanAdapter.
 */
object BooleanPairAdapter : Adapter<FocusAutoEnabled> {
    val RESPONSE_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FocusAutoEnabled {
        var locked: Boolean? = null
        var value: Boolean? = null
        // Index 0 is value and 1 is locked, matching RESPONSE_NAMES. A repeated key overwrites the
        // earlier read, and any other selectName result ends the loop.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FocusAutoEnabled(value, locked)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FocusAutoEnabled) {
        writer.name("value")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
