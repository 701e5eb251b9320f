/*
 * Gives the selection tree for rejecting a user invite. The root field takes the invite code
 * variable and reads back only the rejected invite's id.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalbebex.miriza.type.GraphQLID
import com.jalbebex.miriza.type.UserInvite
import com.jalbebex.miriza.type.UserInviteResponse

public object RejectUserInviteMutationSelections {
  /**
   * Just the required invite id, the only data about the invite that this mutation returns.
   */
  private val __invite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * The response wrapper must hold a non-null invite object.
   */
  private val __rejectUserInvite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invite",
      type = CompiledNotNullType(UserInvite.type)
    ).selections(__invite).build()
  )

  /**
   * The code argument reads the operation's code variable at execution time, and the root response
   * is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rejectUserInvite",
      type = CompiledNotNullType(UserInviteResponse.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "code",
        value = CompiledVariable("code")
      ).build()
    )).selections(__rejectUserInvite).build()
  )
}
