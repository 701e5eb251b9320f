/*
 * Reads and writes an Edges object whose single field, edges, is a list of objects, each handled
 * by NodeAdapter.
 */
package app.adapter2

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.device3.Edges
import app.device3.Edge2 as Node
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object EdgesAdapter : Adapter<Edges> {
    val FIELD_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edges {
        var _edges: List<Node>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() covers the list as a whole, so edges may be null or absent, while
                // each element goes through obj() without nullable(), which enters and leaves that
                // element's own braces.
                0 -> _edges = NodeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Edges(
            edges = _edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edges) {
        writer.name("edges")
        NodeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
