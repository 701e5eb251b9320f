package app.adapters2

import app.adapter.Adapter
import app.adapter.CustomScalarAdapters
import app.adapter.nullableBooleanAdapter
import app.adapter.nullableStringAdapter
import app.device.model.Hue
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Hue is stored as a string "value" plus a boolean "locked"; neither is required.
 */
object StringLockedAdapter3 : Adapter<Hue> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hue {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Matching is by index into FIELD_NAMES; an index other than 0 or 1 stops reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = nullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Missing keys remain null.
        return Hue(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hue) {
        writer.name("value")
        nullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        nullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
