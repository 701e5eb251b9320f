package app.adapter

import app.graphql.AutoAnswerCradle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedRecordFAdapter : Adapter<AutoAnswerCradle> {
    val FIELD_NAMES = listOf("value", "locked")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoAnswerCradle {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            // Reordering FIELD_NAMES without swapping these branches would send each field to the
            // other variable and adapter.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> return AutoAnswerCradle(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AutoAnswerCradle
    ) {
        // The write order matches the read indices: value, then locked.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
