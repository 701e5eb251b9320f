package app.adapter

import app.graphql.NodeId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

/**
 * NodeId travels as an object whose only key is "id". Unlike the settings adapters, this field is
 * required, so decoding never yields a NodeId without an id.
 */
internal object IdValueAdapter : Adapter<NodeId> {
    val fieldNames = listOf("id")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NodeId {
        var id: String? = null
        while (true) {
            // index of the next field in fieldNames; any other value ends the object
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing "id" is reported through the reader and never returns
        return NodeId(id ?: missingField(reader, "id"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeId
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
