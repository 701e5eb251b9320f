package app.adapter

import app.graphql.GetMyIp
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.missingField

object IpAdapter : Adapter {

    val fieldNames = listOf(
        "ip"
    )
    /**
     * Unlike the other adapters here, ip is read with StringAdapter and has no null default. A missing
     * ip goes to missingField with the field name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var ip: String? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> ip = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        return GetMyIp(
            ip = ip ?: missingField(reader, "ip")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as GetMyIp
        writer.name("ip")
        StringAdapter.toJson(writer, customScalarAdapters, value.ip)
    }
}
