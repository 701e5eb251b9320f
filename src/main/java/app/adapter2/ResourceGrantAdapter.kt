/*
 * Parses an object with an id, a resource id and name, a tenant name and a role name into Invite2,
 * and writes it back. JSON keys are snake_case while Invite2's properties are camelCase; the
 * pairing rests on the order of RESPONSE_NAMES matching the when branches. id, resource_id and
 * role_name are required strings, while resource_name and tenant_name may be null or absent.
 */
package app.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device3.Invite2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ResourceGrantAdapter : Adapter<Invite2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite2 {
        var id: String? = null
        var resourceId: String? = null
        var resourceName: String? = null
        var tenantName: String? = null
        var roleName: String? = null

        // Each index picks the key at that position in RESPONSE_NAMES. For example, 3 is
        // "tenant_name" and fills tenantName. A key seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> resourceName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tenantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> roleName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any required field still null after the loop makes missingField end parsing with an
        // error naming the JSON key, for example "resource_id". The two optional names simply stay
        // null.
        return Invite2(
            id = id ?: missingField(reader, "id"),
            resourceId = resourceId ?: missingField(reader, "resource_id"),
            resourceName = resourceName,
            tenantName = tenantName,
            roleName = roleName ?: missingField(reader, "role_name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite2) {
        // Keys are written in RESPONSE_NAMES order, and null optional names are written as JSON
        // null rather than skipped.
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

    /**
     * Reordering this list would shift the indexes the when branches depend on.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "resource_id",
        "resource_name",
        "tenant_name",
        "role_name",
    )
}
