/*
 * Maps an object with a single edges field to EdgeCollection. It decodes edges as a nullable list
 * of objects through NodeWrapperAdapter and encodes it back with the same adapter chain.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.EdgeCollection
import app.graphql.NodeWrapper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object EdgeCollectionAdapter : Adapter<EdgeCollection> {
  private val RESPONSE_NAMES: List<String> = SupportHelpers.singletonListOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeCollection {
    var _edges: List<NodeWrapper>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing edges key leaves the list null rather than empty, and a second edges key
        // replaces the first.
        0 -> _edges = NodeWrapperAdapter.obj().list().nullable().fromJson(
            reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return EdgeCollection(
      edges = _edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EdgeCollection,
  ) {
    // toJson writes only the field name and value, so the enclosing object must already be open,
    // as obj() does for nested uses.
    writer.name("edges")
    NodeWrapperAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.edges)
  }
}
