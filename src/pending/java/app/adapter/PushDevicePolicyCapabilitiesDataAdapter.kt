package app.adapter

import app.graphql.PushDevicePolicyCapabilities
import app.graphql.PushDevicePolicyCapabilitiesData
import b8.e_2
import x7.a
import x7.c_2

/**
 * Reads and writes the pushDevicePolicyCapabilities wrapper, delegating the inner object to
 * DeviceInfoAdapter.
 */
object PushDevicePolicyCapabilitiesDataAdapter : a<PushDevicePolicyCapabilitiesData> {
    @Suppress("NAME_SHADOWING")
    override fun d(
        reader: e_2,
        customScalarAdapters: x7.f_2,
    ): PushDevicePolicyCapabilitiesData {
        var pushDevicePolicyCapabilities: PushDevicePolicyCapabilities? = null
        while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 ->
                    pushDevicePolicyCapabilities =
                        c_2.b(DeviceInfoAdapter).d(reader, customScalarAdapters)

                else -> break
            }
        }
        // This field is required. If it was never read, it goes to z8.c_2.A with its name instead
        // of reaching the model as null.
        return PushDevicePolicyCapabilitiesData(
            pushDevicePolicyCapabilities = pushDevicePolicyCapabilities
                ?: z8.c_2.A(reader, "pushDevicePolicyCapabilities")
        )
    }

    override fun o(
        writer: b8.f_2,
        customScalarAdapters: x7.f_2,
        value: PushDevicePolicyCapabilitiesData,
    ) {
        // Same key and adapter as in d, so written output reads back unchanged in shape.
        writer.v0("pushDevicePolicyCapabilities")
        c_2.b(DeviceInfoAdapter).o(writer, customScalarAdapters, value.pushDevicePolicyCapabilities)
    }

    val RESPONSE_NAMES = listOf("pushDevicePolicyCapabilities")
}
