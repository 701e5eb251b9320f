/*
 * Converts an Edge2 to and from an object whose single required key, node, holds a HelpNode that
 * ProductAdapter handles inside its own braces.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.Edge2
import app.device3.HelpNode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

public object NodeAdapter : Adapter<Edge2> {
  private val FIELD_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
    var node: HelpNode? = null
    // Loops while the one listed key keeps matching; a repeated node keeps the last value, and
    // missingField throws if the object ended without any.
    while (reader.selectName(FIELD_NAMES) == 0) {
      node = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
    }
    if (node == null) {
      missingField(reader, "node")
    }
    return Edge2(node = node)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Edge2,
  ) {
    writer.name("node")
    ProductAdapter.obj().toJson(writer, customScalarAdapters, value.node)
  }
}
