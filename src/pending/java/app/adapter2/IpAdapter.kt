package app.adapter2

import app.device3.GetMyIp

object IpAdapter : x7.a<GetMyIp> {
    val FIELD_NAMES = listOf("ip")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): GetMyIp {
        var ip: String? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> {
                    // ip is read and written through x7.c_2.a, not the x7.c_2.d used by other
                    // string fields. Keep both sides matching.
                    ip = x7.c_2.a.d(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // All non-null properties must be read.

        return GetMyIp (
            ip  = ip ?: z8.c_2.A(reader, "ip")
        )
    }

    /**
     * "ip" is always written.
     */
    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: GetMyIp) {
        writer.v0("ip")
        x7.c_2.a.o(writer, customScalarAdapters, value.ip)
    }
}
