/*
 * Query response data holding the userInvites field; toString prints it under the name Data.
 */
package app.device.model

import com.apollographql.apollo3.api.Query

data class UserInvitesData(val userInvites: Invites) : Query.Data {
    override fun toString(): String = "Data(userInvites=$userInvites)"
}
