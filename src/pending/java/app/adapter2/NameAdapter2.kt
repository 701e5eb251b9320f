package app.adapter2

import app.device3.Tenant

object NameAdapter2 : x7.a<Tenant> {
    val FIELD_NAMES = listOf("name")

    override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): Tenant {
        // Stays null when "name" never arrives, and Tenant is still built with that null.
        var name: String? = null

        while (true) {
            when (reader.p0(FIELD_NAMES)) {
                0 -> {
                    name = x7.c_2.d.d(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        return Tenant (
            name  = name
        )
    }

    override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Tenant) {
        // "name" is always written, null or not.
        writer.v0("name")
        x7.c_2.d.o(writer, customScalarAdapters, value.name)
    }
}
