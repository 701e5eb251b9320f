/*
 * Describes the RejectUserInvite GraphQL mutation for the Apollo client. It supplies the operation
 * name, a fixed id string and the query text, and writes the invite code as the only variable.
 * Response parsing goes to RejectUserInviteDataAdapter.
 */
package app.graphql

import app.adapter.RejectUserInviteDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation

data class RejectUserInviteMutation(
    val code: String
) : Mutation {
  override fun name(): String = "RejectUserInvite"

  override fun id(): String =
      "e92d9c5b4c4d3c3032092b898598adf6b17bcf0239396c4e10576b604066ccc6"

  override fun document(): String =
      "mutation RejectUserInvite(\$code: ID!) { rejectUserInvite(code: \$code) { invite { id } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match the $code variable that document() declares as ID!.
    writer.name("code")
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      code
    )
  }

  override fun adapter(): Adapter = RejectUserInviteDataAdapter.obj()
}
