package app.adapter2

import app.device3.Com
import app.device3.PolySettings

object PolyAdapter : x7.a<Com> {
    val FIELD_NAMES = listOf("poly")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Com {
        var poly: PolySettings? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                // Reading and writing both pass CapabilityGroupAdapter through x7.c_2.b and then
                // x7.c_2.a. Change both sides together.
                0 ->  poly = x7.c_2.a(x7.c_2.b(CapabilityGroupAdapter)).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // poly is null when the field is absent.
        return Com (
            poly  = poly
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Com) {
        writer.v0("poly")
        x7.c_2.a(x7.c_2.b(CapabilityGroupAdapter)).o(writer, customScalarAdapters, value.poly)
    }
}
