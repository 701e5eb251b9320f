package app.device3

import app.graphql.RejectUserInvite

import com.apollographql.apollo3.api.Operation.Data as o_2

data class RejectUserInviteData (
		val rejectUserInvite: RejectUserInvite
) : o_2 {
	/**
	 * The label is plain "Data", the same as UserInvitesData, so logs don't distinguish them.
	 */
	override fun toString() : String = "Data(rejectUserInvite=$rejectUserInvite)"
}
