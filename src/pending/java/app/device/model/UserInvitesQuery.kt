/*
 * Describes the variable-free UserInvites GraphQL query for Apollo, whose response is read by the
 * adapter from UserInvitesAdapter. The document selects each invite's id, email, creation and
 * acceptance times, resource, role, inviter and tenant fields.
 */
package app.device.model

import app.adapters2.UserInvitesAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserInvitesQuery : Query {
    override fun adapter(): VariantHolder = UserInvitesAdapter.obj()
    override fun id(): String = "14d764a8593abab7fc1ad5606a4ae5c00721c51380f06bb4df4779adfe6e027e"
    override fun document(): String = "query UserInvites { userInvites { invites { id email created_at resource_id resource_name role_name invited_by_accessor_id invited_by_email accepted_at tenant_name } } }"

    // The query has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Any two instances compare equal because the class holds no fields, and hashCode hashes the
     * class itself so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == UserInvitesQuery::class

    override fun hashCode(): Int = UserInvitesQuery::class.hashCode()

    override fun name(): String = "UserInvites"
}
