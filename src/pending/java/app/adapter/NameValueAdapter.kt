package app.adapter

import app.graphql.Role2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

/**
 * Role2 travels as an object holding only a required "name" string. fromJson and toJson use the same string
 * adapter, so what toJson writes reads back through fromJson.
 */
internal object NameValueAdapter : Adapter<Role2> {
    val fieldNames = listOf("name")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Role2 {
        var name: String? = null
        while (true) {
            // index of the next field in fieldNames; any other value ends the object
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing "name" is reported through the reader and never returns
        return Role2(name ?: missingField(reader, "name"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Role2
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
