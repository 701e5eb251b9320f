/*
 * Describes the response tree for the acceptUserInvite mutation. Its non-null root field takes a
 * code argument, and the invite object beneath it yields id and tenant_id. The lists are declared
 * innermost first because object properties initialize in declaration order, so a list used before
 * its own declaration would still be null.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.type.AcceptedInviteResponse
import com.jalbebex.miriza.type.GraphQLID
import com.jalbebex.miriza.type.UserInvite

object AcceptUserInviteMutationSelections {
  private val __invite = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "tenant_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * invite has no notNull(), so it may come back null, while its id and tenant_id are non-null
   * whenever it is present.
   */
  private val __acceptUserInvite = listOf(
    CompiledField.Builder(
      name = "invite",
      type = UserInvite.type
    ).selections(__invite)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptUserInvite",
      type = AcceptedInviteResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("code", CompiledVariable("code")).build()
    )).selections(__acceptUserInvite)
    .build()
  )
}
