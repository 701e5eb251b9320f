package app.adapter

import app.graphql.NodeUrl

object UrlAdapter : x7.a<NodeUrl> {
  val FIELD_NAMES = listOf("url")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): NodeUrl {
    var url: String? = null
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> url = x7.c_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only branch 0 sets url. If that key never appeared, the right side of ?: supplies the value.
    return NodeUrl(
      url = url ?: z8.c_2.A(reader, "url")
    )
  }

  override fun o(
    writer: b8.f_2,
    customScalarAdapters: x7.f_2,
    value: NodeUrl,
  ) {
    writer.v0("url")
    x7.c_2.a.o(writer, customScalarAdapters, value.url)
  }
}
