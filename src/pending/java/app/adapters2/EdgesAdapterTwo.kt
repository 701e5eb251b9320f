/*
 * Converts EdgesModelTwo to and from a JSON object with a single optional edges array of NodeB
 * items. Reads and writes share the NodeAdapterB.obj().list().nullable() chain, so every element
 * is an object and a null array round-trips as null. An absent edges key gives edges = null
 * without an error. The enclosing object's start and end are not handled here and belong to the
 * caller.
 */
package app.adapters2

import app.device.model.EdgesModelTwo
import app.device.model.NodeB
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object EdgesAdapterTwo : Adapter<EdgesModelTwo> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesModelTwo {
        var edges: List<NodeB>? = null
        // A duplicate edges key overwrites the list read earlier. Any result other than index 0
        // leaves the loop.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val nodeAdapter = NodeAdapterB.obj()
                    edges = nodeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        return EdgesModelTwo(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesModelTwo) {
        writer.name("edges")
        // Builds the same list().nullable() chain as fromJson. Change both together so reads and
        // writes stay symmetric.
        val nodeAdapter = NodeAdapterB.obj()
        nodeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
