package app.adapter2

import app.device3.WideDynamicRange

/**
 * The position of each name is the branch number below: 0 fills value, 1 fills locked.
 */
object StringValueLockedAdapter5 : Adapter<WideDynamicRange> {
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WideDynamicRange {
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

        // Missing fields are allowed here; an object with neither key produces value null and
        // locked null.
        return WideDynamicRange(
            value = value,
            locked = locked
        )
    }

    /**
     * Names are always written, so a null value still appears as a named entry in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WideDynamicRange) {
        writer.name("value")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
