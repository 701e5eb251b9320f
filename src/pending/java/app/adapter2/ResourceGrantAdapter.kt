package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import app.adapter.Adapters
import app.device3.Invite2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

/**
 * JSON keys are snake_case while the properties are camelCase. The names in RESPONSE_NAMES, in
 * toJson and in the missingField calls must be kept in step by hand.
 */
object ResourceGrantAdapter : Adapter<Invite2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): Invite2 {
        var id: String? = null
        var resourceId: String? = null
        var resourceName: String? = null
        var tenantName: String? = null
        var roleName: String? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES. Reordering that list without
            // renumbering these branches puts values into the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> resourceId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> resourceName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tenantName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> roleName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, resource_id and role_name are required, and a missing one is reported by its JSON
        // key. resource_name and tenant_name may be absent or null.
        return Invite2(
            id = id ?: missingField(reader, "id"),
            resourceId = resourceId ?: missingField(reader, "resource_id"),
            resourceName = resourceName,
            tenantName = tenantName,
            roleName = roleName ?: missingField(reader, "role_name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: Invite2) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("resource_id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
        writer.name("resource_name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceName)
        writer.name("tenant_name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.tenantName)
        writer.name("role_name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.roleName)
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "resource_id",
        "resource_name",
        "tenant_name",
        "role_name",
    )
}
