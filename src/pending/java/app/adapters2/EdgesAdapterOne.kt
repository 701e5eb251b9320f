package app.adapters2

import app.device.model.EdgesModelOne
import app.device.model.NodeA
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * edges is optional, so a response without it gives EdgesModelOne(null).
 */
object EdgesAdapterOne : Adapter<EdgesModelOne> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesModelOne {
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesModelOne) {
        writer.name("edges")
        // Builds the same x7.c_2.a(n8.c_2(..., 24)) chain as d. Change both together so reads and
        // writes stay symmetric.
        val nodeAdapter = x7.c_2.b(NodeAdapterA)
        x7.c_2.a(n8.c_2(nodeAdapter, 24)).o(writer, customScalarAdapters, value.edges)
    }
}
