package app.graphql

/**
 * Unlike AcceptUserInvite, the invite here is never null.
 */
data class RejectUserInvite(
    val invite: InviteId
)
