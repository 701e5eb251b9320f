package app.adapters2

import app.device.model.EdgesModelOne
import app.device.model.NodeA
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * edges is optional, so a response without it gives EdgesModelOne(null).
 */
object EdgesAdapterOne : x7.a<EdgesModelOne> {
    val RESPONSE_NAMES = listOf("edges")
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): EdgesModelOne {
        var edges: List<NodeA>? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val nodeAdapter = x7.c_2.b(NodeAdapterA)
                    edges = x7.c_2.a(n8.c_2(nodeAdapter, 24)).d(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        return EdgesModelOne(edges)
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: EdgesModelOne) {
        writer.name("edges")
        // Builds the same x7.c_2.a(n8.c_2(..., 24)) chain as d. Change both together so reads and
        // writes stay symmetric.
        val nodeAdapter = x7.c_2.b(NodeAdapterA)
        x7.c_2.a(n8.c_2(nodeAdapter, 24)).o(writer, customScalarAdapters, value.edges)
    }
}
