/*
 * Reads and writes ComputerVolume as an object with an optional string value and an optional
 * boolean locked. read fills each field from its FIELD_NAMES index and stops when an index falls
 * outside the list. write emits value then locked every time, so absent fields appear as explicit
 * nulls.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.ComputerVolume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter7 : Adapter<ComputerVolume> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputerVolume {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields may be null. An empty object yields ComputerVolume(null, null), and a
        // duplicated value key keeps the later string.
        return ComputerVolume(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputerVolume) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
