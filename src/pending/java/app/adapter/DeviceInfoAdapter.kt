package app.adapter

import app.graphql.ComRecord
import app.graphql.PushDevicePolicyCapabilities
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeviceInfoAdapter : Adapter<Any> {

    val fieldNames = listOf(
        "deviceId",
        "capabilities"
    )
    /**
     * deviceId may stay null, but capabilities may not. A missing capabilities value goes to
     * z8.c_2.A with its name. Any index other than 0 or 1 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var deviceId: String? = null
        var capabilities: ComRecord? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> deviceId = x7.c_2.d.d(reader, customScalarAdapters) as String?
                1 -> capabilities = x7.c_2.b(ComAdapter).d(reader, customScalarAdapters) as ComRecord?
                else -> break
            }
        }
        return PushDevicePolicyCapabilities(
            deviceId = deviceId,
            capabilities = capabilities ?: z8.c_2.A(reader, "capabilities")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as PushDevicePolicyCapabilities
        writer.name("deviceId")
        x7.c_2.d.o(writer, customScalarAdapters, value.deviceId)
        writer.name("capabilities")
        x7.c_2.b(ComAdapter).o(writer, customScalarAdapters, value.capabilities)
    }
}
