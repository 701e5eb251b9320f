/*
 * Query response data holding one required Tenant, usable as an Apollo query's result type.
 */
package app.device3

import com.apollographql.apollo3.api.Query

data class TenantData(
    val tenant: Tenant,
) : Query.Data {
    override fun toString(): String {
        return "Data(tenant=$tenant)"
    }
}
