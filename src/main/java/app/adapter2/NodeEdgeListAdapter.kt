/*
 * Reads and writes ModelProductConnection from an object whose "edges" key holds a nullable array,
 * each element handled by NodeContainerAdapter.
 */
package app.adapter2

import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.device3.ModelProductConnection
import app.graphql.Edge as NodeContainer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeEdgeListAdapter : Adapter<ModelProductConnection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelProductConnection {
        var edges: List<NodeContainer>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing "edges" key and an explicit JSON null both leave edges null; no error
                // is raised for either.
                0 -> edges = NodeContainerAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The result is built after the loop, so any edges read before selectName stops are kept.
        return ModelProductConnection(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelProductConnection) {
        writer.name("edges")
        // nullable() writes JSON null for a null list instead of dropping the key.
        NodeContainerAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf(
        "edges",
    )
}
