/*
 * Apollo operation data holding one non-null UserInvites, printed as Data.
 */
package app.device3

import com.apollographql.apollo3.api.Operation

data class UserInvitesData (
		val userInvites: UserInvites
) : Operation.Data {
	override fun toString() : String = "Data(userInvites=$userInvites)"
}
