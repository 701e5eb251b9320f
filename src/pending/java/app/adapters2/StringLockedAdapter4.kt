package app.adapters2

import app.adapter.Adapter
import app.adapter.CustomScalarAdapters
import app.adapter.nullableBooleanAdapter
import app.adapter.nullableStringAdapter
import app.device.model.Range
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Range here is a string "value" with a "locked" flag, both nullable.
 */
object StringLockedAdapter4 : Adapter<Range> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Range {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Reordering FIELD_NAMES would swap which branch reads which key.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> locked = nullableBooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Whatever was not read stays null; nothing is enforced.
        return Range(value, locked)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Range) {
        writer.name("value")
        nullableStringAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("locked")
        nullableBooleanAdapter.write(writer, customScalarAdapters, value.locked)
    }

    val FIELD_NAMES = listOf("value", "locked")
}
