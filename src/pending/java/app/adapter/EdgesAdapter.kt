/*
 * Reads and writes a ModelImage2 whose only field, edges, is an optional list of Node2 objects,
 * with each element handled by NodeResponseAdapter wrapped in obj().
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.ModelImage2
import app.graphql.Node2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgesAdapter : Adapter<ModelImage2> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelImage2 {
        var edges: kotlin.collections.List<Node2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable() wrapper applies to the list as a whole. A JSON null or a missing
                // edges key gives null, while each element goes through the non-null obj()
                // adapter.
                0 -> edges = NodeResponseAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ModelImage2(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModelImage2) {
        writer.name("edges")
        NodeResponseAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
