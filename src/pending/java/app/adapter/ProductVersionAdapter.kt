/*
 * Reads and writes SupportedByClient as two required strings, productId and version, each through
 * StringAdapter. fromJson accepts the two names in either order and stops at the first selectName
 * result that is not 0 or 1. toJson always writes productId before version. The caller opens and
 * closes the enclosing JSON object, not this adapter.
 */
package app.adapter

import app.graphql.SupportedByClient
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

internal object ProductVersionAdapter : Adapter<SupportedByClient> {
  /**
   * Each name's position in this list is its branch number in fromJson, so reordering the list
   * means renumbering the when.
   */
  val fieldNames = listOf("productId", "version")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SupportedByClient {
    var productId: String? = null
var version: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: each missing one is handed to missingField with its own name instead
    // of being left null.
    return SupportedByClient(
      productId = productId ?: missingField(reader, "productId"),
      version = version ?: missingField(reader, "version")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SupportedByClient
  ) {
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
