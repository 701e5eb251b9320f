/*
 * Wraps the invite returned when a user invite is accepted; it may be null.
 */
package app.graphql

data class AcceptUserInvite(
    val invite: Invite2?
)
