package app.device3

import com.apollographql.apollo3.api.Mutation

/** The data of the AcceptUserInvite mutation. */
data class AcceptUserInviteData(val acceptUserInvite: AcceptUserInvite) : Mutation.Data
