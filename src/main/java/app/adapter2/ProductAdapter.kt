/*
 * Maps a JSON object with the keys id, name, description, url and tags to HelpNode and back.
 * fromJson collects each key into a local nullable variable, in whatever order the keys arrive,
 * and builds HelpNode only after the loop ends. toJson writes the same five keys in list order.
 * Both methods work inside an object the caller has opened. Each tag entry goes through TagAdapter
 * wrapped with obj().
 */
package app.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

import app.device3.HelpNode
import app.device3.Tag

object ProductAdapter : Adapter<HelpNode> {
  /**
   * The position of each name here is its branch number in fromJson. For example, "tags" at index
   * 4 lands in the tags branch.
   */
  val FIELD_NAMES = listOf("id", "name", "description", "url", "tags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HelpNode {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var url: String? = null
    var tags: List<Tag>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable list of tag entries
        4 -> tags = TagAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id, name, description or url is never read, missingField is called with its field name. Only
    // tags may come back null.
    return HelpNode(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      description = description ?: missingField(reader, "description"),
      url = url ?: missingField(reader, "url"),
      tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HelpNode) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("tags")
    // Only the list as a whole may be null, and then it is written as JSON null. The entries go
    // straight to TagAdapter.obj(). The tags key is always present in the output, even when tags
    // is null.
    TagAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
  }
}
