/*
 * Selects one tenant's optional name, looking the tenant up by id.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.Tenant

public object TenantQuerySelections {
  private val __tenant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The argument is named id but is fed from the variable tenantId, so the operation must supply
   * tenantId. For example, tenantId = "t1" resolves the field as tenant(id: "t1").
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tenant",
      type = CompiledNotNullType(Tenant.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("tenantId")
      ).build()
    )).selections(__tenant).build()
  )
}
