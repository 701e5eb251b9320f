/*
 * Wraps one required "node" object, parsed by ProductAdapter, into an Edge2 and writes it back
 * under the same key. The loop exits through break when selectName stops matching, and only then
 * is the node checked, so a missing "node" key leads to missingField.
 */
package app.adapters2

import app.device.model.Edge2
import app.device.model.Node
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NodeResponseAdapter : Adapter<Edge2> {
  val FIELD_NAMES = SupportHelpers.singletonListOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
    var node: Node? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> node = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Edge2(node = node ?: missingField(reader, "node"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge2) {
    writer.name("node")
    // obj() writes the node's braces around ProductAdapter's fields.
    ProductAdapter.obj().toJson(writer, customScalarAdapters, value.node)
  }
}
