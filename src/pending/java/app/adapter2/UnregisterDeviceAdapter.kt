package app.adapter2

import app.device3.UnregisterDeviceData
import app.device3.UnregisterDeviceData2

object UnregisterDeviceAdapter : x7.a<UnregisterDeviceData> {
    val FIELD_NAMES = listOf("unregisterDevice")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): UnregisterDeviceData {
        var unregisterDevice: UnregisterDeviceData2? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                // SuccessErrorAdapter goes through x7.c_2.b alone here, matching the write path in
                // o.
                0 -> unregisterDevice = x7.c_2.b(SuccessErrorAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing unregisterDevice is not passed on as null. Instead, z8.c_2.A is called with
        // the reader and the field name.
        return UnregisterDeviceData (
            unregisterDevice = unregisterDevice ?: z8.c_2.A(reader, "unregisterDevice")
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: UnregisterDeviceData) {
        writer.v0("unregisterDevice")
        x7.c_2.b(SuccessErrorAdapter).o(writer, customScalarAdapters, value.unregisterDevice)
    }
}
