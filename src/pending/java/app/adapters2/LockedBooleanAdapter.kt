/*
 * Reads and writes WhiteBalanceAutoEnabled as an object with two optional booleans, value and
 * locked. read matches each name to its position in FIELD_NAMES and stops at the first result
 * outside that list. write always emits both names in the same order, even when a field is null.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.device.model.WhiteBalanceAutoEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedBooleanAdapter : Adapter<WhiteBalanceAutoEnabled> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhiteBalanceAutoEnabled {
        var value: Boolean? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableBooleanAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is checked. An empty object yields WhiteBalanceAutoEnabled(null, null),
        // and {"locked": true} yields (null, true).
        return WhiteBalanceAutoEnabled(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhiteBalanceAutoEnabled) {
        writer.name("value")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
