/*
 * Maps an object with a single edges field to EdgeList, reading it as a nullable list of objects
 * through NodeAdapter and writing it back the same way.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.Edge
import app.graphql.EdgeList
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers

object EdgeListAdapter : Adapter<EdgeList> {
  private val RESPONSE_NAMES: List<String> = SupportHelpers.singletonListOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeList {
    var _edges: List<Edge>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled, so any other selectName result ends the loop. A duplicated
        // edges key keeps the last value read.
        0 -> _edges = NodeAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return EdgeList(
      edges = _edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EdgeList,
  ) {
    writer.name("edges")
    // A null edges list is written as an explicit null under the edges key instead of being left
    // out.
    NodeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.edges)
  }
}
