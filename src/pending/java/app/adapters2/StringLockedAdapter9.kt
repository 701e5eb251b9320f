/*
 * Reads and writes RestoreDefaults as an object with an optional string value and an optional
 * boolean locked. read takes each matched name by its FIELD_NAMES position and stops at the first
 * result outside that list. write emits both names in a fixed order and writes null for any field
 * that is unset.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.RestoreDefaults
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringLockedAdapter9 : Adapter<RestoreDefaults> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestoreDefaults {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Branch 0 fills value and branch 1 fills locked. A key given twice keeps only its
            // last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = NullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is required: {"value": "yes"} gives RestoreDefaults("yes", null).
        return RestoreDefaults(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestoreDefaults) {
        writer.name("value")
        NullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        NullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
