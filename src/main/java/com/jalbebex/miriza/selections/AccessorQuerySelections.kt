/*
 * Describes what the accessor query selects: an optional accessor whose grants each name a
 * resource and the roles held on it. Nesting runs __root to __accessor to __grants to __roles. The
 * lists are declared bottom-up so each one exists before the list that embeds it.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.type.Accessor
import com.jalbebex.miriza.type.Grant
import com.jalbebex.miriza.type.GraphQLID
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.Role

object AccessorQuerySelections {
  private val __roles = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * resourceType is the only nullable leaf here, and roles is typed [Role!]!, so a grant with no
   * roles arrives as an empty list, never null.
   */
  private val __grants = listOf(
    CompiledField.Builder(
      name = "resourceId",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "resourceType",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "roles",
      type = Role.type.notNull().list().notNull()
    ).selections(__roles)
    .build()
  )

  private val __accessor = listOf(
    CompiledField.Builder(
      name = "grants",
      type = Grant.type.notNull().list().notNull()
    ).selections(__grants)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessor",
      type = Accessor.type
    ).selections(__accessor)
    .build()
  )
}
