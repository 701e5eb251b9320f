package app.adapter

import app.graphql.GetMyIp
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IpAdapter : x7.a {

    val fieldNames = listOf(
        "ip"
    )
    /**
     * Unlike the other adapters here, ip is read with x7.c_2.a and has no null default. A missing
     * ip goes to z8.c_2.A with the field name.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): Any {
        var ip: String? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> ip = x7.c_2.a.d(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return GetMyIp(
            ip = ip ?: z8.c_2.A(reader, "ip")
        )
    }

    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: Any) {
        value as GetMyIp
        writer.name("ip")
        x7.c_2.a.o(writer, customScalarAdapters, value.ip)
    }
}
