package app.adapter2

import app.device3.HelpNode
import app.device3.Tag

object ProductAdapter : x7.a<HelpNode> {
  /**
   * Index order must match the branches: 0 id, 1 name, 2 description, 3 url, 4 tags.
   */
  val FIELD_NAMES = listOf("id", "name", "description", "url", "tags")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): HelpNode {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var url: String? = null
    var tags: List<Tag?>? = null
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> id = x7.c_2.a.d(reader, customScalarAdapters)
        1 -> name = x7.c_2.a.d(reader, customScalarAdapters)
        2 -> description = x7.c_2.a.d(reader, customScalarAdapters)
        3 -> url = x7.c_2.a.d(reader, customScalarAdapters)
        // nullable list of tag entries
        4 -> tags = x7.c_2.a(n8.c_2(x7.c_2.b(TagAdapter), 24)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id, name, description or url is never read, z8.c_2.A is called with its field name. Only
    // tags may come back null.
    return HelpNode(
      id = id ?: z8.c_2.A(reader, "id"),
      name = name ?: z8.c_2.A(reader, "name"),
      description = description ?: z8.c_2.A(reader, "description"),
      url = url ?: z8.c_2.A(reader, "url"),
      tags = tags
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: HelpNode) {
    writer.v0("id")
    x7.c_2.a.o(writer, customScalarAdapters, value.id)
    writer.v0("name")
    x7.c_2.a.o(writer, customScalarAdapters, value.name)
    writer.v0("description")
    x7.c_2.a.o(writer, customScalarAdapters, value.description)
    writer.v0("url")
    x7.c_2.a.o(writer, customScalarAdapters, value.url)
    writer.v0("tags")
    // This is built the same way as the tags reader above, so change the two together.
    x7.c_2.a(n8.c_2(x7.c_2.b(TagAdapter), 24)).o(writer, customScalarAdapters, value.tags)
  }
}
