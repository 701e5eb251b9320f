package app.adapter2

import app.device3.Edge1
import app.device3.NodeUrl

object NodeOwnerAdapter : x7.a<Edge1> {
    val RESPONSE_NAMES = listOf("node")

    /**
     * node is required. If it is still absent after the loop, z8.c_2.A is called with the reader
     * and the field name instead of returning null.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Edge1 {
        var _node: NodeUrl? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _node = x7.c_2.b(UrlAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Edge1(node = _node ?: z8.c_2.A(reader, "node"))
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Edge1) {
        writer.v0("node")
        x7.c_2.b(UrlAdapter).o(writer, customScalarAdapters, value.node)

    }
}
