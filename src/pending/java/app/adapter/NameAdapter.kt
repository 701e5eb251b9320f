package app.adapter

import app.graphql.NameHolder
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter : x7.a {

    val fieldNames = listOf(
        "name"
    )
    /**
     * Only index 0 ("name") is read. Any other result ends the loop, and a missing name stays
     * null.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): Any {
        var name: String? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = x7.c_2.d.d(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return NameHolder(
            name = name
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: Any) {
        value as NameHolder
        // Key string must equal the fieldNames entry read back in d.
        writer.name("name")
        x7.c_2.d.o(writer, customScalarAdapters, value.name)
    }
}
