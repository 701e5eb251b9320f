/*
 * Reads and writes Edge1 as an object whose single required field, "node", is parsed by UrlAdapter
 * wrapped in obj(). Reading throws through missingField when "node" never appears. Writing always
 * emits the nested node object.
 */
package app.adapter

import app.graphql.Edge1
import app.graphql.NodeUrl
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NodeAdapter : Adapter<Edge1> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge1 {
    var node: NodeUrl? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested node object around UrlAdapter's field reads. It has no
        // nullable() wrapper, so null is not accepted here.
        0 -> node = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Edge1(
      node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: Edge1
   ) {
    writer.name("node")
    UrlAdapter.obj().toJson(writer, customScalarAdapters, value.node)
  }
}
