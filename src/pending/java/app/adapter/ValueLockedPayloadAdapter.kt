package app.adapter

import app.graphql.RocketButton
import b8.e_2
import x7.a
import x7.c_2

/**
 * Reads and writes a RocketButton as an object keyed by value and locked.
 */
object ValueLockedPayloadAdapter : a<RocketButton> {
    @Suppress("NAME_SHADOWING")
    override fun d(reader: e_2, customScalarAdapters: x7.f_2): RocketButton {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Branch numbers follow positions in RESPONSE_NAMES, and any other result from p0 ends
            // the loop.
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> value = c_2.d.d(reader, customScalarAdapters)
                1 -> locked = c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field has a fallback, so an absent one stays null.
        return RocketButton(value = value, locked = locked)
    }

    override fun o(
        writer: b8.f_2,
        customScalarAdapters: x7.f_2,
        value: RocketButton,
    ) {
        writer.v0("value")
        c_2.d.o(writer, customScalarAdapters, value.value)
        writer.v0("locked")
        c_2.f.o(writer, customScalarAdapters, value.locked)
    }

    val RESPONSE_NAMES = listOf("value", "locked")
}
