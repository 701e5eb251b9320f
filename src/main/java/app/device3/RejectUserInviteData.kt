/*
 * Apollo operation data wrapping one non-null RejectUserInvite result, printed as Data.
 */
package app.device3

import app.graphql.RejectUserInvite

import com.apollographql.apollo3.api.Operation

data class RejectUserInviteData (
		val rejectUserInvite: RejectUserInvite
) : Operation.Data {
	override fun toString() : String = "Data(rejectUserInvite=$rejectUserInvite)"
}
