package app.adapter

import app.graphql.AutoAnswer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Unlike BooleanLockedStateAdapter, value here is a String? read with x7.c_2.d. locked keeps
 * x7.c_2.f.
 */
object ValueLockedRecordAAdapter : x7.a<AutoAnswer> {
    val FIELD_NAMES = listOf("value", "locked")
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): AutoAnswer {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Any index other than 0 or 1 ends decoding, and fields not yet read stay null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> return AutoAnswer(value, locked)
            }
        }
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: AutoAnswer) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
