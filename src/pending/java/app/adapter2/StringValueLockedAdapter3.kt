package app.adapter2

import app.device3.Hue

object StringValueLockedAdapter3 : Adapter<Hue> {
    /**
     * The when branches in fromJson read index 0 as value and 1 as locked, so this list must keep
     * that order.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hue {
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

        // No field is required; either one missing from the input becomes null instead of
        // throwing.
        return Hue(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hue) {
        writer.name("value")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
