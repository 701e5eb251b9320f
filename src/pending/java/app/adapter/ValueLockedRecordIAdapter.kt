package app.adapter

import app.graphql.RestoreDefaults

object ValueLockedRecordIAdapter : x7.a<RestoreDefaults> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * The branch indices follow FIELD_NAMES: 0 is "value" and 1 is "locked". Any other index
     * returns the record built so far.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2):
        RestoreDefaults {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> return RestoreDefaults(value, locked)
            }
        }
    }

    override fun o(
        writer: b8.f_2,
        customScalarAdapters: x7.f_2,
        value: RestoreDefaults
    ) {
        // The key names written here must match FIELD_NAMES so that d can map them back.
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
