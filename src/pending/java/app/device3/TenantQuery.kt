package app.device3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.adapter2.TenantQueryAdapter
import app.adapters.VariantHolder
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class TenantQuery(val tenantId: String) : Query {
    override fun responseAdapter(): VariantHolder = TenantQueryAdapter.obj()

    override fun operationId(): String =
      "62323251d460ae676547bf900e8a37ac90db27c47454c3c9b96ea37467d4a321"

    /**
     * The tenantId variable is declared ID! but is written with StringAdapter. Only the tenant
     * name is selected.
     */
    override fun document(): String =
      "query Tenant(${'$'}tenantId: ID!) { tenant(id: ${'$'}tenantId) { name } }"

    /**
     * The key must match $tenantId in document(), or the variable goes unbound.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
      writer.name("tenantId")
      StringAdapter.toJson(writer, customScalarAdapters, this@TenantQuery.tenantId)
    }

    override fun name(): String = "Tenant"
}
