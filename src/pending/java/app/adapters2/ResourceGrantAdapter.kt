/*
 * Converts Invite2 to and from a flat JSON object with five string keys: three required and two
 * nullable. fromJson gathers each key into a local, in any order, then builds Invite2 positionally
 * as id, resource_id, resource_name, tenant_name, role_name, so the constructor order must match
 * that sequence. toJson writes the same five keys in the same order.
 */
package app.adapters2

import app.device.model.Invite2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.missingField

object ResourceGrantAdapter : Adapter<Invite2> {
    /**
     * The branch numbers in fromJson index this list, so reorder both together.
     */
    val RESPONSE_NAMES = listOf("id", "resource_id", "resource_name", "tenant_name", "role_name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite2 {
        var id: String? = null
        var resourceId: String? = null
        var resourceName: String? = null
        var tenantName: String? = null
        var roleName: String? = null
        // A duplicate key overwrites the earlier local, and any selectName result outside 0 to 4
        // ends the loop. For example, an object with only role_name, id and resource_id fills
        // those three locals and leaves both name fields null.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id, resource_id and role_name are read with StringAdapter; the two name fields use
                // NullableStringAdapter.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> resourceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tenantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> roleName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id, resource_id or role_name falls back to missingField. A missing resource_name
        // or tenant_name stays null.
        return Invite2(
            id ?: missingField(reader, "id"),
            resourceId ?: missingField(reader, "resource_id"),
            resourceName,
            tenantName,
            roleName ?: missingField(reader, "role_name")
        )
    }

    /**
     * Every key is written, so a null resourceName or tenantName still appears under its key as
     * null. Required fields go through StringAdapter, and optional fields go through
     * NullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("resource_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
        writer.name("resource_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceName)
        writer.name("tenant_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tenantName)
        writer.name("role_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.roleName)
    }
}
