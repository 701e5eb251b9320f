/*
 * Models the RejectUserInvite mutation, which sends an invite code and reads back the id of the
 * affected invite. The required code is written out by the generated variables adapter. The
 * response adapter parses the reply into the nested Data, RejectUserInvite and Invite classes.
 * rootField ties the selection set to the schema Mutation type.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.RejectUserInviteMutation_ResponseAdapter
import com.jalbebex.miriza.adapter.RejectUserInviteMutation_VariablesAdapter
import com.jalbebex.miriza.selections.RejectUserInviteMutationSelections

/**
 * code is non-null to match the ID! declaration in the document, so a code is always sent.
 */
data class RejectUserInviteMutation(
  val code: String
) : Mutation<RejectUserInviteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Forwards to the overload below with withBooleanDefaultValues set to false.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    RejectUserInviteMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> =
      RejectUserInviteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.jalbebex.miriza.type.Mutation.type)
    .selections(RejectUserInviteMutationSelections.__root).build()

  /**
   * Every level of the result, from rejectUserInvite down to Invite.id, is non-null, so a reply
   * lacking any of them does not fit these classes.
   */
  data class Data(
    val rejectUserInvite: RejectUserInvite
  ) : Mutation.Data

  data class RejectUserInvite(
    val invite: Invite
  )

  data class Invite(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e92d9c5b4c4d3c3032092b898598adf6b17bcf0239396c4e10576b604066ccc6"

    const val OPERATION_NAME: String = "RejectUserInvite"

    /**
     * The selection invite { id } has to stay in step with the Invite class and the response
     * adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RejectUserInvite(${'$'}code: ID!) { rejectUserInvite(code: ${'$'}code) { invite { id } } }"
  }
}
