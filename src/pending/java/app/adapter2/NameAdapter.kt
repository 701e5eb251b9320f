package app.adapter2

import app.device3.Role2

object NameAdapter : x7.a<Any> {
    val RESPONSE_NAMES = listOf("name")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
        var name: String? = null
        // Any index other than 0 ends reading. A repeated "name" key overwrites the earlier one,
        // so the last wins.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            name = x7.c_2.a.d(reader, customScalarAdapters) as String
        }
        // The cast above rejects null, so name is null here only when the key never appeared.
        if (name == null) {
            z8.c_2.A(reader, "name")
        }
        return Role2(name = name)
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Any) {
        val obj = value as Role2
        writer.v0("name")
        x7.c_2.a.o(writer, customScalarAdapters, obj.name)
    }
}
