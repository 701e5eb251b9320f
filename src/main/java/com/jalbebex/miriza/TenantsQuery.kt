/*
 * Describes a GraphQL query that fetches a list of tenants, optionally windowed by from and limit,
 * each carrying its id and name through the TenantDetails fragment. The Apollo runtime reads id(),
 * document() and name() to build the request and calls serializeVariables to write the two
 * arguments through TenantsQuery_VariablesAdapter. It then decodes the JSON reply with the adapter
 * from adapter() into Data, and rootField() describes the same selection tree rooted at the Query
 * type.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.TenantsQuery_ResponseAdapter
import com.jalbebex.miriza.adapter.TenantsQuery_VariablesAdapter
import com.jalbebex.miriza.fragment.TenantDetails
import com.jalbebex.miriza.selections.TenantsQuerySelections

/**
 * Both arguments default to Optional.Absent, so an argument that is not set is left out of the
 * variables, while Optional.Present(null) sends an explicit null.
 */
data class TenantsQuery(
  val from: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
) : Query<TenantsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The interface overload always passes false for withBooleanDefaultValues.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    TenantsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = TenantsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = com.jalbebex.miriza.type.Query.type
    )
    .selections(selections = TenantsQuerySelections.__root)
    .build()

  data class Data(
    val tenants: List<Tenant>,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment data because the document selects it next to
   * ...TenantDetails.
   */
  data class Tenant(
    val __typename: String,
    val tenantDetails: TenantDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "b58b1617a1d66482e16be37a787793c3e7b802dbea494c56cee97bcb3ebebd1a"

    /**
     * The getter builds the string on each access, and ${'$'} puts a literal dollar sign into the
     * Kotlin string for the GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Tenants(${'$'}from: Int, ${'$'}limit: Int) { tenants(from: ${'$'}from, limit: ${'$'}limit) { __typename ...TenantDetails } }  fragment TenantDetails on Tenant { id name }"

    const val OPERATION_NAME: String = "Tenants"
  }
}
