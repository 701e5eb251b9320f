package app.adapter

import app.graphql.ComRecord
import app.graphql.PushDevicePolicyCapabilities

object DeviceInfoAdapter : x7.a<Any> {

    val fieldNames = listOf(
        "deviceId",
        "capabilities"
    )
    /**
     * deviceId may stay null, but capabilities may not. A missing capabilities value goes to
     * z8.c_2.A with its name. Any index other than 0 or 1 ends the loop.
     */
    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
        var deviceId: String? = null
        var capabilities: ComRecord? = null
        while(true) {
            when (reader.p0(fieldNames)) {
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

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Any) {
        value as PushDevicePolicyCapabilities
        writer.v0("deviceId")
        x7.c_2.d.o(writer, customScalarAdapters, value.deviceId)
        writer.v0("capabilities")
        x7.c_2.b(ComAdapter).o(writer, customScalarAdapters, value.capabilities)
    }
}
