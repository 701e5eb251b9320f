package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.graphql.Edge1
import app.device3.NodeUrl

object NodeOwnerAdapter : Adapter<Edge1> {
    val RESPONSE_NAMES = listOf("node")

    /**
     * node is required. If it is still absent after the loop, missingField is called with the reader
     * and the field name instead of returning null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge1 {
        var _node: NodeUrl? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _node = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Edge1(node = _node ?: missingField(reader, "node"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge1) {
        writer.name("node")
        UrlAdapter.obj().toJson(writer, customScalarAdapters, value.node)

    }
}
