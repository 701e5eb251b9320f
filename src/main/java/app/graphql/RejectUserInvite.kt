/*
 * Holds the non-null invite identifier returned from rejecting a user invite.
 */
package app.graphql

import app.device3.InviteId

data class RejectUserInvite(
    val invite: InviteId
)
