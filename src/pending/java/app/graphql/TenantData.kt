/*
 * Operation result root holding the tenant as a NameHolder, printed as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

data class TenantData(
    val tenant: NameHolder
) : Operation.Data
{
    override fun toString(): String = "Data(tenant=$tenant)"
}
