/*
 * Reads and writes an Edge2, a JSON object whose one required key, node, holds a ContentNode
 * decoded by ProductInfoAdapter through obj(). If node never appears, fromJson throws through
 * missingField; otherwise Edge2 gets the parsed node.
 */
package app.adapter

import app.graphql.ContentNode
import app.graphql.Edge2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object NodeResponseAdapter : Adapter<Edge2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
    var node: ContentNode? = null

    while (true) {
      when (reader.selectName(JSON_NAMES)) {
        // Unlike the settings adapters, this one has no nullable() wrapper, so node is expected to
        // be present as an object.
        0 -> node = ProductInfoAdapter.obj().fromJson(reader, customScalarAdapters)
         else -> {
          if (node == null) missingField(reader, "node")
          return Edge2(node)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge2) {
    writer.name("node")
    ProductInfoAdapter.obj().toJson(writer, customScalarAdapters, value.node)
  }

  val JSON_NAMES = listOf("node")
}
