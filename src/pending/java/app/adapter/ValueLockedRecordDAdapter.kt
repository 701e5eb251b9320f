package app.adapter

import app.graphql.Range

object ValueLockedRecordDAdapter : x7.a<Range> {
    /**
     * Positions in this list are the branch indices in d: "value" is 0 and "locked" is 1.
     */
    val FIELD_NAMES = listOf("value", "locked")
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Range {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> return Range(value, locked)
            }
        }
    }

    /**
     * Both keys are written on every call, even when the value is null.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Range) {
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
