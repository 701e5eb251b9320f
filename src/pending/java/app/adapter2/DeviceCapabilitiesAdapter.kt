package app.adapter2

import app.device3.CapabilitiesRecord
import app.device3.PushDevicePolicyCapabilities

object DeviceCapabilitiesAdapter : x7.a<PushDevicePolicyCapabilities> {
    val FIELD_NAMES = listOf("deviceId", "capabilities")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): PushDevicePolicyCapabilities {
        // deviceId may stay null. Only capabilities goes through the z8.c_2.A fallback when
        // unread.
        var deviceId: String? = null
        var capabilities: CapabilitiesRecord? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> deviceId  = x7.c_2.d.d(reader, customScalarAdapters)
                // ComAdapter is passed through x7.c_2.b alone, on both the read and the write
                // side.
                1 -> capabilities  = x7.c_2.b(ComAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // All non-null properties must be read.

        return PushDevicePolicyCapabilities (
            deviceId  = deviceId,
            capabilities = capabilities ?: z8.c_2.A(reader, "capabilities")
        )
    }

    /**
     * deviceId is written before capabilities, and each key is written even when its value is
     * null.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: PushDevicePolicyCapabilities) {
        writer.v0("deviceId")
        x7.c_2.d.o(writer, customScalarAdapters, value.deviceId)

        writer.v0("capabilities")
        x7.c_2.b(ComAdapter).o(writer, customScalarAdapters, value.capabilities)
    }
}
