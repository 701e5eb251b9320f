package app.adapters2

import app.device.model.EdgesModelTwo
import app.device.model.NodeB
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * edges is optional, so a response without it gives EdgesModelTwo(null).
 */
object EdgesAdapterTwo : Adapter<EdgesModelTwo> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesModelTwo {
        var edges: List<NodeB>? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val nodeAdapter = x7.c_2.b(NodeAdapterB)
                    edges = x7.c_2.a(n8.c_2(nodeAdapter, 24)).d(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        return EdgesModelTwo(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesModelTwo) {
        writer.name("edges")
        // Builds the same x7.c_2.a(n8.c_2(..., 24)) chain as d. Change both together so reads and
        // writes stay symmetric.
        val nodeAdapter = x7.c_2.b(NodeAdapterB)
        x7.c_2.a(n8.c_2(nodeAdapter, 24)).o(writer, customScalarAdapters, value.edges)
    }
}
