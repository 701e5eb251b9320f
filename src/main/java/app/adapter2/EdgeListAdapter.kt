/*
 * Reads and writes EdgeList, whose single "edges" key holds an array of objects, each handled by
 * NodeOwnerAdapter.
 */
package app.adapter2

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.device3.EdgeList
import app.graphql.Edge1 as NodeOwner
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgeListAdapter : Adapter<EdgeList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeList {
        var edges: List<NodeOwner>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles each element's braces, list() the array and nullable() a JSON
                // null. So edges stays null both when the key is absent and when its value is
                // null.
                0 -> edges = NodeOwnerAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return EdgeList(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgeList) {
        writer.name("edges")
        // A null list is written as JSON null, so the "edges" key is always emitted.
        NodeOwnerAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * Its one entry is index 0, the only branch that stores a value.
     */
    val RESPONSE_NAMES = listOf(
        "edges",
    )
}
