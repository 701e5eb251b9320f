/*
 * Defines an Apollo query that fetches one tenant's name by id. Its only variable is tenantId, and
 * the response is parsed through TenantWrapperAdapter into TenantWrapper.
 */
package app.device.model

import app.adapters2.TenantWrapperAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class TenantQuery(
    val tenantId: String
) : Query<TenantWrapper> {
    /**
     * Returns a literal hash that is not derived from document() at runtime.
     */
    override fun id(): String {
        return "62323251d460ae676547bf900e8a37ac90db27c47454c3c9b96ea37467d4a321"
    }

    override fun name() = "Tenant"

    override fun document(): String {
        // The query asks only for the tenant's name, so nothing else from the tenant reaches
        // TenantWrapper.
        return "query Tenant(\$tenantId: ID!) { tenant(id: \$tenantId) { name } }"
    }

    /**
     * tenantId is declared ID! in the document and written with StringAdapter, because an ID
     * travels in JSON as a string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("tenantId")
        StringAdapter.toJson(writer, customScalarAdapters,tenantId)
    }

    override fun adapter() = TenantWrapperAdapter.obj()
}
