package app.adapter2

import app.device3.ClearTrustedDevicesSetting

/**
 * Both keys are optional. A missing one becomes null in the ClearTrustedDevicesSetting that is
 * returned, and a repeated one keeps its last value.
 */
object ValueLockedAdapter2 : x7.a<Any> {
    val RESPONSE_NAMES = listOf("value", "locked")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Any {
        var value: String? = null
        var locked: Boolean? = null

        while (true) {
            when (reader.p0(RESPONSE_NAMES)) {
                0 -> value = x7.c_2.d.d(reader, customScalarAdapters) as String?
                1 -> locked = x7.c_2.f.d(reader, customScalarAdapters) as Boolean?
                else -> return ClearTrustedDevicesSetting(value, locked)
            }
        }
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Any) {
        val obj = value as ClearTrustedDevicesSetting
        writer.v0("value")
        x7.c_2.d.o(writer, customScalarAdapters, obj.value)
        writer.v0("locked")
        x7.c_2.f.o(writer, customScalarAdapters, obj.locked)
    }
}
