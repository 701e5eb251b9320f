/*
 * Reads and writes ComputerRingtone as an object holding a nullable string value and a nullable
 * boolean locked. read loops over the names it matches in FIELD_NAMES until one falls outside the
 * list. write always outputs value then locked, whether or not either is set.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.ComputerRingtone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter2 : Adapter<ComputerRingtone> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputerRingtone {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // The position in FIELD_NAMES picks the branch: 0 for value, 1 for locked. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is checked before construction, so a partly filled object still produces a
        // ComputerRingtone.
        return ComputerRingtone(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputerRingtone) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
