/*
 * Reads and writes Edge as an object whose single required field, "node", is parsed by
 * IdValueAdapter wrapped in obj(). fromJson throws through missingField if the key is absent.
 * toJson always writes the nested node.
 */
package app.adapter

import app.graphql.Edge
import app.graphql.NodeId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NodeWrapperAdapter : Adapter<Edge> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var node: NodeId? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested object's start and end for IdValueAdapter. With no nullable()
        // here, a JSON null cannot yield a null node.
        0 -> node = IdValueAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Edge(
      node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: Edge
   ) {
    writer.name("node")
    IdValueAdapter.obj().toJson(writer, customScalarAdapters, value.node)
  }
}
