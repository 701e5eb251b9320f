package app.adapter2

import app.device3.ComputerRingtone

object StringValueLockedAdapter2 : Adapter<ComputerRingtone> {
    /**
     * Order matters: selectName returns the position in this list, and branch 0 stores value while
     * branch 1 stores locked.
     */
    val RESPONSE_FIELDS = listOf("value", "locked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputerRingtone {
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

        return ComputerRingtone(
            value = value,
            locked = locked
        )
    }

    /**
     * Both names are written even when the values are null; the enclosing object is not opened or
     * closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputerRingtone) {
        writer.name("value")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("locked")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }
}
