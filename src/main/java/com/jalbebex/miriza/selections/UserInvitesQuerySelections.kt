/*
 * Describes the field tree of the userInvites query as Apollo compiled selections. __root selects
 * userInvites, which selects its invites list, and each element of that list selects the nine
 * invite fields below. Only __root is public; the nested lists are reached through it.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.type.DateTime
import com.jalbebex.miriza.type.GraphQLID
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.UserInvite
import com.jalbebex.miriza.type.UserInvitesResponse

object UserInvitesQuerySelections {
  /**
   * The fields typed without notNull, invited_by_email and accepted_at, may be null; every other
   * field must be present.
   */
  private val __invites: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "email", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "created_at", type = DateTime.type.notNull()).build(),
    CompiledField.Builder(name = "tenant_id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "role_name", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "invited_by_accessor_id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "invited_by_email", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tenant_name", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "accepted_at", type = DateTime.type).build()
  )

  /**
   * invites is a non-null list of non-null invites, so neither the list nor any element of it may
   * be null.
   */
  private val __userInvites: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "invites", type = UserInvite.type.notNull().list().notNull())
      .selections(__invites)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "userInvites", type = UserInvitesResponse.type.notNull())
      .selections(__userInvites)
      .build()
  )
}
