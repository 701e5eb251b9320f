package app.adapters2

import app.device.model.Battery_level
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedDoubleAdapter : x7.a<Battery_level> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    /**
     * This works like the string variants, but value is read as a Double. Both fields stay null
     * when their keys are absent.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): app.device.model.Battery_level {
        var value_: Double? = null
        var lockedd: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = x7.c_2.e.d(reader, customScalarAdapters)
                1 -> lockedd = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return Battery_level(
            value = value_,
            locked = lockedd
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: app.device.model.Battery_level) {
        writer.name("value")
        // The same adapter writes value here as reads it in d, so the two must change together.
        x7.c_2.e.o(writer, customScalarAdapters, value.value)

        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
