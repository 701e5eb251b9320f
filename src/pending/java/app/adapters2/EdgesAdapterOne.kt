/*
 * Converts EdgesModelOne to and from a JSON object with one optional edges array of NodeA items.
 * Both directions build NodeAdapterA.obj().list().nullable(), so each element is handled as an
 * object and the array itself may be null. A missing edges key leaves edges null instead of
 * failing. Only the fields are handled here, so the enclosing object's start and end are up to the
 * caller.
 */
package app.adapters2

import app.device.model.EdgesModelOne
import app.device.model.NodeA
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object EdgesAdapterOne : Adapter<EdgesModelOne> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesModelOne {
        var edges: List<NodeA>? = null
        // If edges appears twice, the second list replaces the first. Any selectName result other
        // than 0 ends the loop.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val nodeAdapter = NodeAdapterA.obj()
                    edges = nodeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        return EdgesModelOne(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesModelOne) {
        writer.name("edges")
        // Builds the same list().nullable() chain as fromJson. Change both together so reads and
        // writes stay symmetric.
        val nodeAdapter = NodeAdapterA.obj()
        nodeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
