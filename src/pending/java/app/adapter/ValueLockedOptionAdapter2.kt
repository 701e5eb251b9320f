package app.adapter

import app.graphql.SaturationSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import x7.a
import x7.c_2

object ValueLockedOptionAdapter2 : a<SaturationSetting> {
    @Suppress("NAME_SHADOWING")
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): SaturationSetting {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Indexes 0 and 1 follow RESPONSE_NAMES order, so reordering the list swaps which
                // field gets read.
                0 -> value = c_2.d.d(reader, customScalarAdapters)
                1 -> locked = c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields may be null, so a response lacking either still builds a SaturationSetting.
        return SaturationSetting(value = value, locked = locked)
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: SaturationSetting) {
        writer.name("value")
        c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        c_2.f.o(writer, customScalarAdapters, value.locked)
    }

    val RESPONSE_NAMES = listOf("value", "locked")
}
