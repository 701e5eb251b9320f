/*
 * Maps a Tag to and from Apollo JSON as a string id, a TagKey key and a value of any JSON shape,
 * all three required.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.missingField
import app.device.model.Tag
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.prod.type.TagKey

object TagAdapter : Adapter<Tag> {
  /**
   * selectName returns positions in this list, so 0, 1 and 2 below stand for id, key and value in
   * that order.
   */
  val FIELD_NAMES: List<String> = listOf("id", "key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
    var id: String? = null
    var key: TagKey? = null
    var value: Any? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The key is read as a raw string and passed to safeValueOf; the !! throws if that string
        // is null, before safeValueOf is called.
        1 -> key = com.jalbebex.miriza.prod.type.TagKey.Companion.safeValueOf(reader.nextString()!!)
        2 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the three is still null after the loop, missingField throws with that field's
    // name.
    return Tag(
      id = id ?: missingField(reader, "id"),
      key = key ?: missingField(reader, "key"),
      value = value ?: missingField(reader, "value"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Tag) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value_.id)

    writer.name("key")
    // The key is written back as its rawValue string, mirroring how it was read.
    writer.value(value_.key.rawValue)

    writer.name("value")
    AnyAdapter.toJson(writer, customScalarAdapters, value_.value)
  }
}
