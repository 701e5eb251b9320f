/*
 * Maps a ContentNode to a JSON object of four required strings (id, name, description, url) and an
 * optional list of tags, each tag handled by TagAdapter through obj. fromJson collects whichever
 * fields appear, in any order, into locals and checks the required ones only after the loop ends.
 * toJson writes all five names in the fixed order of RESPONSE_NAMES.
 */
package app.adapter

import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.stringAdapter
import app.graphql.ContentNode
import app.graphql.Tag
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductInfoAdapter : Adapter<ContentNode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentNode
      {
    var __id: String? = null
    var __name: String? = null
    var __description: String? = null
    var __url: String? = null
    var __tags: List<Tag>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __name = stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __description = stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __url = stringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here leaves __tags null. Otherwise each list element is read as an object by
        // TagAdapter.
        4 -> __tags = nullable(ListAdapter(obj(TagAdapter), 24)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing required field makes missingField throw. The fields are checked in the order id,
    // name, description, url, so the first absent one in that order is the one reported. tags may
    // stay null.
    return ContentNode(
      id = __id ?: missingField(reader, "id"),
      name = __name ?: missingField(reader, "name"),
      description = __description ?: missingField(reader, "description"),
      url = __url ?: missingField(reader, "url"),
      tags = __tags
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentNode,
  ) {
    writer.name("id")
    stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("url")
    stringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("tags")
    nullable(ListAdapter(obj(TagAdapter), 24)).toJson(writer, customScalarAdapters, value.tags)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "description",
    "url",
    "tags"
  )
}
