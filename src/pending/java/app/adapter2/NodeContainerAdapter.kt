package app.adapter2

import app.device3.Edge
import app.device3.NodeId

object NodeContainerAdapter : x7.a<Edge> {
    val RESPONSE_NAMES = listOf("node")

    /**
     * Unlike the value/locked adapters, node is mandatory. A missing one goes to z8.c_2.A with
     * "node" rather than into Edge as null.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Edge {
        var _node: NodeId? = null
        loop@ while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> _node = x7.c_2.b(IdAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Edge(node = _node ?: z8.c_2.A(reader, "node"))
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Edge) {
        writer.v0("node")
        x7.c_2.b(IdAdapter).o(writer, customScalarAdapters, value.node)

    }
}
