package app.adapters2

import app.device.model.MaxZoom
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** [x7.a] for [MaxZoom] */
object LockedValueAdapterC : x7.a<MaxZoom> {
    /**
     * The branch numbers in d follow this list's order, so renaming or reordering here means
     * editing d too.
     */
    val FIELD_NAMES = listOf("value", "locked")

    /**
     * Nothing is required. A missing value or locked stays null, and a duplicate key keeps its
     * last value.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): MaxZoom {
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

        return MaxZoom(
            value = value,
            locked = locked
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: MaxZoom) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
