package app.adapter2

import app.device3.RestoreDefaults

object StringValueLockedAdapter9 : Adapter<RestoreDefaults> {
    /**
     * Branch numbers in fromJson are positions here, so swapping the names would swap value and
     * locked.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestoreDefaults {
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

        // Neither field is required; if a key occurs twice, the later one read wins, and a key
        // never seen leaves null.
        return RestoreDefaults(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestoreDefaults) {
        writer.name("value")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
