/*
 * Describes the UserInvites GraphQL query for the Apollo client, which takes no variables and
 * lists the fields read for each invite. Parsing goes through UserInvitesWrapperAdapter.
 */
package app.graphql

import app.adapter.UserInvitesWrapperAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

class UserInvitesQuery : Query {
  override fun name(): String = "UserInvites"

  override fun id(): String =
      "14d764a8593abab7fc1ad5606a4ae5c00721c51380f06bb4df4779adfe6e027e"

  override fun document(): String =
      "query UserInvites { userInvites { invites { id email created_at resource_id resource_name role_name invited_by_accessor_id invited_by_email accepted_at tenant_name } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The query holds no state, so any two instances are equal, and hashCode uses the class alone to
   * stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter = UserInvitesWrapperAdapter.obj()
}
