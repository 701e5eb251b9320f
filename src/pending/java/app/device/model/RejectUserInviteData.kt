/*
 * Response data for the rejectUserInvite mutation field; toString prints it under the name Data.
 */
package app.device.model

import com.apollographql.apollo3.api.Mutation

data class RejectUserInviteData(val rejectUserInvite: RejectUserInvite) : Mutation.Data {
    override fun toString(): String = "Data(rejectUserInvite=$rejectUserInvite)"
}
