/*
 * Converts a Tag between JSON and three required fields: id as a string, key as a TagKey and value
 * as an untyped object. The key does not go through an adapter: reading passes reader.q to
 * TagKey.safeValueOf, and writing passes the key's rawValue to writer.F. Each of the three that
 * never appears is handed to missingField under its own name.
 */
package app.adapter

import app.graphql.Tag
import com.jalbebex.miriza.stage.type.TagKey
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.missingField

internal object TagAdapter : Adapter<Tag> {
  val fieldNames = listOf("id", "key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
    var id: String? = null
var key: TagKey? = null
var value: Any? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws if q returns null, before safeValueOf is reached.
        1 -> key = TagKey.safeValueOf(reader.q()!!)
        2 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Tag(
      id = id ?: missingField(reader, "id"),
      key = key ?: missingField(reader, "key"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tag
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("key")
    writer.F(value.key.rawValue)
    writer.name("value")
    AnyAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }
}
