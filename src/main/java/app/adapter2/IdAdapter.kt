/*
 * Reads and writes the one-key JSON object {"id": ...} as a NodeId, failing on read when the id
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
import app.device3.NodeId

object IdAdapter : Adapter<Any> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var id: String? = null
        // selectName returns 0 for each id key and -1 once the object has no names left, so a
        // repeated id keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // StringAdapter rejects null, so id is null here only when the key never appeared.
        if (id == null) {
            // missingField throws, so past this check id is known to be non-null and can be passed
            // to NodeId as a String.
            missingField(reader, "id")
        }
        return NodeId(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val obj = value as NodeId
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, obj.id)
    }
}
