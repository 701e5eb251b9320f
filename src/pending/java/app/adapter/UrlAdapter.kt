/*
 * Maps a NodeUrl to and from a JSON object holding a single required url string.
 */
package app.adapter

import app.graphql.NodeUrl
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

object UrlAdapter : Adapter<NodeUrl> {
  val FIELD_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeUrl {
    var url: String? = null
    // Only the url key fills a field, and the first other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without url, such as {}, leaves url null and reaches missingField instead of
    // building a NodeUrl.
    return NodeUrl(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeUrl,
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
