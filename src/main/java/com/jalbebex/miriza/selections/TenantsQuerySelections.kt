/*
 * Selects a page of tenants, each read through the TenantDetails fragment. The from and limit
 * variables choose which slice is returned.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalbebex.miriza.fragment.selections.TenantDetailsSelections
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.Tenant

public object TenantsQuerySelections {
  /**
   * The __typename field is selected beside the fragment because a fragment applies only when the
   * object's __typename is in possibleTypes. Here only Tenant qualifies, and the list holds Tenant
   * objects, so every entry receives the fragment's fields.
   */
  private val __tenants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Tenant",
      possibleTypes = listOf("Tenant")
    ).selections(TenantDetailsSelections.__root).build()
  )

  /**
   * The type is [Tenant!]!, so neither the list nor any entry may be null. Both from and limit are
   * arguments of the field, so from = 0, limit = 20 and from = 20, limit = 20 are stored as
   * different fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tenants",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Tenant.type)))
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "from",
        value = CompiledVariable("from")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build()
    )).selections(__tenants).build()
  )
}
