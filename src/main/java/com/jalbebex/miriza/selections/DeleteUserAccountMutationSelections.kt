/*
 * Describes the deleteUser mutation's selection: one non-null root field whose response reports a
 * userId.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.type.DeleteUserResponse
import com.jalbebex.miriza.type.GraphQLID

object DeleteUserAccountMutationSelections {
  private val __deleteUser = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The field argument is named id but is fed from the operation variable userId, so renaming
   * either side must keep this pairing intact.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteUser",
      type = DeleteUserResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("userId")).build()
    )).selections(__deleteUser)
    .build()
  )
}
