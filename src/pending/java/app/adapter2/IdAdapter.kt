package app.adapter2

import app.device3.NodeId

object IdAdapter : x7.a<Any> {
    val RESPONSE_NAMES = listOf("id")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
        var id: String? = null
        // Any index other than 0 ends reading. A repeated "id" key overwrites the earlier one, so
        // the last wins.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            id = x7.c_2.a.d(reader, customScalarAdapters) as String
        }
        // The cast above rejects null, so id is null here only when the key never appeared.
        if (id == null) {
            z8.c_2.A(reader, "id")
        }
        return NodeId(id = id)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Any) {
        val obj = value as NodeId
        writer.v0("id")
        x7.c_2.a.o(writer, customScalarAdapters, obj.id)
    }
}
