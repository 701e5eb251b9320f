/*
 * Converts between a JSON object with one node field and Edge. The nested node object is read
 * through IdAdapter wrapped by obj(), and the result is cast to NodeId before it is stored.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.graphql.Edge
import app.device3.NodeId

object NodeContainerAdapter : Adapter<Edge> {
    val RESPONSE_NAMES = listOf("node")

    /**
     * Unlike the value/locked adapters, node is mandatory. A missing one goes to missingField with
     * "node" rather than into Edge as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var _node: NodeId? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A later duplicate node key replaces the earlier value, and the loop stops on the
                // first selectName result other than 0.
                0 -> _node = IdAdapter.obj().fromJson(reader, customScalarAdapters) as NodeId
                else -> break@loop
            }
        }

        return Edge(node = _node ?: missingField(reader, "node"))
    }

    /**
     * value.node is written unconditionally, so this never emits a null node.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        IdAdapter.obj().toJson(writer, customScalarAdapters, value.node)

    }
}
