package app.device3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.adapter2.TenantQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class TenantQuery(val tenantId: String) : Query<TenantData> {
    override fun adapter(): Adapter<TenantData> = TenantQueryAdapter.obj()

    override fun id(): String =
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
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      writer.name("tenantId")
      StringAdapter.toJson(writer, customScalarAdapters, this@TenantQuery.tenantId)
    }

    override fun name(): String = "Tenant"

    /** The response is read by the adapters alone; no normalized cache reads these selections. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type).build()
}
