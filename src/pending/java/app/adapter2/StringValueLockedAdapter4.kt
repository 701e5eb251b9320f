package app.adapter2

import app.device3.Range

object StringValueLockedAdapter4 : Adapter<Range> {
    /**
     * Reordering these names would swap value and locked, because fromJson matches branches 0 and
     * 1 by position.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Range {
        var value: kotlin.String? = null
        var locked: kotlin.Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> value = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locked = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // End of the object: fields that were not present are left null.
                    break
                }
            }
        }

        // Neither field is checked for presence, so an absent key simply leaves its property null.
        return Range(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Range) {
        writer.name("value")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
