package app.adapter

import app.graphql.AutoAnswer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Unlike BooleanLockedStateAdapter, value here is a String? read with x7.c_2.d. locked keeps
 * x7.c_2.f.
 */
object ValueLockedRecordAAdapter : Adapter<AutoAnswer> {
    val FIELD_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoAnswer {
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoAnswer) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
