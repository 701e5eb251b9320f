/*
 * Top-level response data of the accept-invite mutation, printed as Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AcceptUserInviteResult(
    val acceptUserInvite: AcceptUserInvite
) : Mutation.Data {
    override fun toString(): String = "Data(acceptUserInvite=$acceptUserInvite)"
}
