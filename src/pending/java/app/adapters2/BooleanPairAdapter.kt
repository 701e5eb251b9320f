package app.adapters2

import app.device.model.FocusAutoEnabled
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Unlike the String-valued value/locked adapters, value is a Boolean here, and both fields go
 * through x7.c_2.f.
 */
object BooleanPairAdapter : Adapter<FocusAutoEnabled> {
    val RESPONSE_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FocusAutoEnabled {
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FocusAutoEnabled) {
        writer.name("value")
        x7.c_2.f.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
