package app.device3

import com.apollographql.apollo3.api.Operation.Data as o_2

data class UserInvitesData (
		val userInvites: UserInvites
) : o_2 {
	/**
	 * The label is plain "Data", the same as RejectUserInviteData, so logs don't distinguish them.
	 */
	override fun toString() : String = "Data(userInvites=$userInvites)"
}
