/*
 * Reads and writes the one-key JSON object {"name": ...} as a Role2, failing on read when the name
 * key is absent.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField
import app.device3.Role2

object NameAdapter : Adapter<Any> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var name: String? = null
        // selectName returns 0 for each name key and -1 when the object runs out of names, so if
        // name appears twice, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // StringAdapter rejects null, so name is null here only when the key never appeared.
        if (name == null) {
            // missingField throws, so code past this check only runs with name non-null, which
            // lets Role2 receive it as a String.
            missingField(reader, "name")
        }
        return Role2(name = name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val obj = value as Role2
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, obj.name)
    }
}
