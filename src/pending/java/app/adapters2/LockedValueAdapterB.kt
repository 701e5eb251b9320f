package app.adapters2

import app.device.model.DefaultPhoneLine
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** [x7.a] for [DefaultPhoneLine] */
object LockedValueAdapterB : x7.a<DefaultPhoneLine> {
    /**
     * The branch numbers in d are positions in this list. Keep the names and the branches in the
     * same order.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Both fields are optional and stay null when absent. If a key repeats, the later value
     * replaces the earlier one.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): DefaultPhoneLine {
        var value: String? = null
        var locked: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    value = x7.c_2.d.d(reader, customScalarAdapters)
                }
                1 -> {
                    locked = x7.c_2.f.d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return DefaultPhoneLine(
            value = value,
            locked = locked
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: DefaultPhoneLine) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
