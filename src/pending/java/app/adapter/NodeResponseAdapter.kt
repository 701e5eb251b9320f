package app.adapter

import app.graphql.ContentNode
import app.graphql.Edge2

object NodeResponseAdapter : x7.a<Edge2> {
  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Edge2 {
    var node: ContentNode? = null

    while (true) {
      when (reader.p0(JSON_NAMES)) {
        0 -> node = x7.c_2.b(ProductInfoAdapter).d(reader, customScalarAdapters)
         else -> {
          // node is required, so if the key never appears, the required-field check runs before
          // Edge2 is built.
          if (node == null) z8.c_2.A(reader, "node")
          return Edge2(node)
        }
      }
    }
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Edge2) {
    writer.v0("node")
    x7.c_2.b(ProductInfoAdapter).o(writer, customScalarAdapters, value.node)
  }

  val JSON_NAMES = listOf("node")
}
