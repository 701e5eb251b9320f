/*
 * Describes the AcceptUserInvite GraphQL mutation for an Apollo client, supplying its query text,
 * a fixed operation id, its name and the adapter used for the response. The one input, code, is
 * written into the variables object by serializeVariables when the request is built.
 */
package app.graphql

import app.adapter.AcceptUserInviteAdapter
import app.adapters.VariantHolder
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation

data class AcceptUserInviteMutation(
  val code: String
) : Mutation {
  override fun adapter(): VariantHolder = AcceptUserInviteAdapter.obj()

  /**
   * Fixed identifier sent in place of, or alongside, the document text.
   */
  override fun id(): String = "929471d60df84bac71e9bf561acefafee087da844aaefac9edfedcc6343a568b"

  override fun document(): String = "mutation AcceptUserInvite(\$code: ID!) { acceptUserInvite(code: \$code) { invite { id resource_id resource_name tenant_name role_name } } }"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The key must be written before its value, or the JSON writer has no field to attach the
    // value to.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, this.code)
  }

  override fun name(): String = "AcceptUserInvite"
}
