/*
 * Maps the single-field JSON object {"url": "..."} to NodeUrl and back, treating url as required.
 */
package app.adapter2

import app.device3.NodeUrl
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

object UrlAdapter : Adapter<NodeUrl> {
  val RESPONSE_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeUrl {
    var url: String? = null
    // StringAdapter yields a non-null String, so url stays null only when "url" never matched.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // A repeated "url" key overwrites the earlier value, so the last one wins.
      url = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // If "url" is absent, missingField throws, so a NodeUrl is never built with a null url.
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
