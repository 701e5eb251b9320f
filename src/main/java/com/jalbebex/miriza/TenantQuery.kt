/*
 * Fetches a tenant's name by id as a GraphQL query. The tenantId property fills the required
 * $tenantId variable through the variables adapter. The response adapter turns the reply into Data
 * holding one Tenant. Unlike the two mutations, it implements Query, so its root field is built on
 * the schema Query type.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.TenantQuery_ResponseAdapter
import com.jalbebex.miriza.adapter.TenantQuery_VariablesAdapter
import com.jalbebex.miriza.selections.TenantQuerySelections

data class TenantQuery(
  val tenantId: String
) : Query<TenantQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Forwards to the overload below with withBooleanDefaultValues set to false.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    TenantQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> =
      TenantQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.jalbebex.miriza.type.Query.type)
    .selections(TenantQuerySelections.__root).build()

  /**
   * tenant is non-null while Tenant.name is nullable, so a returned tenant may still have no name.
   */
  data class Data(
    val tenant: Tenant
  ) : Query.Data

  data class Tenant(
    val name: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "62323251d460ae676547bf900e8a37ac90db27c47454c3c9b96ea37467d4a321"

    /**
     * The operation name is Tenant, not TenantQuery; it must match the name inside
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "Tenant"

    val OPERATION_DOCUMENT: String
      get() = "query Tenant(${'$'}tenantId: ID!) { tenant(id: ${'$'}tenantId) { name } }"
  }
}
