package app.adapters2

import app.device.model.FocusAutoEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Unlike the String-valued value/locked adapters, value is a Boolean here, and both fields go
 * through x7.c_2.f.
 */
object BooleanPairAdapter : x7.a<FocusAutoEnabled> {
    val RESPONSE_NAMES = listOf("value", "locked")
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): FocusAutoEnabled {
        var locked: Boolean? = null
        var value: Boolean? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = x7.c_2.f.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither field is required, so absent ones pass through as null.
        return FocusAutoEnabled(value, locked)
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: FocusAutoEnabled) {
        writer.name("value")
        x7.c_2.f.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
