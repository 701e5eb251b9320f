/*
 * Maps an EdgeConnection whose only field is a list of edges, and each edge is encoded as an
 * object by NodeResponseAdapter. fromJson reads the "edges" key when it appears and then builds
 * the connection. toJson always writes the key, as JSON null when the list is null.
 */
package app.adapters2

import app.device.model.EdgeConnection
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

/** [Adapter] for [EdgeConnection] */
object EdgesAdapter : Adapter<EdgeConnection> {
    val FIELD_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeConnection {
        // edges is optional. When absent it stays null rather than becoming an empty list. Each
        // element goes through NodeResponseAdapter, the same chain toJson uses.
        var edges: List<Any>? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // In this chain nullable() applies to the list as a whole, while each element
                    // is read through obj() and has no nullable wrapper of its own.
                    edges = NodeResponseAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        return EdgeConnection(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgeConnection) {
        writer.name("edges")
        NodeResponseAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.edges)

    }
}
