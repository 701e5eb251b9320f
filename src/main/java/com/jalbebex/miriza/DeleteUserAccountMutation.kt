/*
 * Describes one GraphQL mutation that deletes a user account by an optional ID and reads back the
 * deleted userId. The Apollo runtime calls id, document and name to identify the operation, and
 * serializeVariables to write userId through the generated variables adapter. It calls adapter and
 * rootField to parse the response into Data and DeleteUser.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.DeleteUserAccountMutation_ResponseAdapter
import com.jalbebex.miriza.adapter.DeleteUserAccountMutation_VariablesAdapter
import com.jalbebex.miriza.selections.DeleteUserAccountMutationSelections

/**
 * userId defaults to Optional.Absent, so the variable is left out of the request instead of being
 * sent; Optional.Present(null) is a separate case that sends an explicit null.
 */
data class DeleteUserAccountMutation(
  val userId: Optional<String?> = Optional.Absent
) : Mutation<DeleteUserAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The interface override always passes false for withBooleanDefaultValues; only a direct call to
   * the three-argument overload can request true.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    DeleteUserAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = DeleteUserAccountMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, with the selection set
   * taken from DeleteUserAccountMutationSelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.jalbebex.miriza.type.Mutation.type
      )
      .selections(
        selections = DeleteUserAccountMutationSelections.__root
      )
      .build()

  data class Data(
    val deleteUser: DeleteUser
  ) : Mutation.Data

  /**
   * userId is the only field selected on deleteUser, so it is the sole value parsed here; it is
   * non-null even though the input ID is nullable.
   */
  data class DeleteUser(
    val userId: String
  )

  companion object {
    const val OPERATION_ID: String =
        "568778d9652c973eed2faa36ecacd1e3dda2c712b9188fcb3b9204610588d9ff"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the query text contains $userId
     * rather than a template substitution.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUserAccount(${'$'}userId: ID) { deleteUser(id: ${'$'}userId) { userId } }"

    const val OPERATION_NAME: String = "DeleteUserAccount"
  }
}
