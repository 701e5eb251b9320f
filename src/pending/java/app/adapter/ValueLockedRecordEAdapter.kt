package app.adapter

import app.graphql.WideDynamicRange
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedRecordEAdapter : x7.a<WideDynamicRange> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * Both fields are optional. Unlike the required fields in ProductReleaseAdapter, a missing
     * field gets no fallback and is passed on as null.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2):
        WideDynamicRange {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> return WideDynamicRange(value, locked)
            }
        }
    }

    override fun o(
        writer: JsonWriter,
        customScalarAdapters: x7.f_2,
        value: WideDynamicRange
    ) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
