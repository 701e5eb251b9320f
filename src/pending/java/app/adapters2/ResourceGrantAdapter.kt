package app.adapters2

import app.device.model.Invite2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ResourceGrantAdapter : Adapter<Invite2> {
    /**
     * The branch numbers in d index this list, so reorder both together.
     */
    val RESPONSE_NAMES = listOf("id", "resource_id", "resource_name", "tenant_name", "role_name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite2 {
        var id: String? = null
        var resourceId: String? = null
        var resourceName: String? = null
        var tenantName: String? = null
        var roleName: String? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id, resource_id and role_name are read with x7.c_2.a; the two name fields use
                // x7.c_2.d.
                0 -> id = x7.c_2.a.d(reader, customScalarAdapters)
                1 -> resourceId = x7.c_2.a.d(reader, customScalarAdapters)
                2 -> resourceName = x7.c_2.d.d(reader, customScalarAdapters)
                3 -> tenantName = x7.c_2.d.d(reader, customScalarAdapters)
                4 -> roleName = x7.c_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id, resource_id or role_name falls back to z8.c_2.A. A missing resource_name
        // or tenant_name stays null.
        return Invite2(
            id ?: z8.c_2.A(reader, "id"),
            resourceId ?: z8.c_2.A(reader, "resource_id"),
            resourceName,
            tenantName,
            roleName ?: z8.c_2.A(reader, "role_name")
        )
    }

    /**
     * All five keys are always written in RESPONSE_NAMES order, including the nullable names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite2) {
        writer.name("id")
        x7.c_2.a.o(writer, customScalarAdapters, value.id)
        writer.name("resource_id")
        x7.c_2.a.o(writer, customScalarAdapters, value.resourceId)
        writer.name("resource_name")
        x7.c_2.d.o(writer, customScalarAdapters, value.resourceName)
        writer.name("tenant_name")
        x7.c_2.d.o(writer, customScalarAdapters, value.tenantName)
        writer.name("role_name")
        x7.c_2.a.o(writer, customScalarAdapters, value.roleName)
    }
}
