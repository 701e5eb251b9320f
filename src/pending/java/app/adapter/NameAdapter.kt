package app.adapter

import app.graphql.NameHolder

object NameAdapter : x7.a {

    val fieldNames = listOf(
        "name"
    )
    /**
     * Only index 0 ("name") is read. Any other result ends the loop, and a missing name stays
     * null.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
        var name: String? = null
        while(true) {
            when (reader.p0(fieldNames)) {
                0 -> name = x7.c_2.d.d(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return NameHolder(
            name = name
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Any) {
        value as NameHolder
        // Key string must equal the fieldNames entry read back in d.
        writer.v0("name")
        x7.c_2.d.o(writer, customScalarAdapters, value.name)
    }
}
