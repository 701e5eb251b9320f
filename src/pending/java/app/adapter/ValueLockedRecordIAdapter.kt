package app.adapter

import app.graphql.RestoreDefaults
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ValueLockedRecordIAdapter : Adapter<RestoreDefaults> {
    val FIELD_NAMES = listOf("value", "locked")
    /**
     * The branch indices follow FIELD_NAMES: 0 is "value" and 1 is "locked". Any other index
     * returns the record built so far.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RestoreDefaults {
        var value: String? = null
        var locked: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters)
                else -> return RestoreDefaults(value, locked)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RestoreDefaults
    ) {
        // The key names written here must match FIELD_NAMES so that d can map them back.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
