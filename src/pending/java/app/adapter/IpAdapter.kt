package app.adapter

import app.graphql.GetMyIp

object IpAdapter : x7.a {

    val fieldNames = listOf(
        "ip"
    )
    /**
     * Unlike the other adapters here, ip is read with x7.c_2.a and has no null default. A missing
     * ip goes to z8.c_2.A with the field name.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
        var ip: String? = null
        while(true) {
            when (reader.p0(fieldNames)) {
                0 -> ip = x7.c_2.a.d(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return GetMyIp(
            ip = ip ?: z8.c_2.A(reader, "ip")
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Any) {
        value as GetMyIp
        writer.v0("ip")
        x7.c_2.a.o(writer, customScalarAdapters, value.ip)
    }
}
