package app.adapter

import app.graphql.HdVoice
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedValueAdapter2 : Adapter {

    val fieldNames = listOf(
        "value",
        "locked"
    )
    /**
     * Branch indices follow fieldNames positions, so reordering that list swaps the fields. Any
     * other result stops reading, and absent fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var value: String? = null
        var locked: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters) as String?
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters) as Boolean?
                else -> break
            }
        }
        return HdVoice(
            value = value,
            locked = locked
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as HdVoice
        // Writes the same two keys that d reads, in the same order.
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)
        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)
    }
}
