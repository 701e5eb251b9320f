/*
 * Wraps a required, non-null InviteId as a reject-invite result payload.
 */
package app.device.model

data class RejectUserInvite(val invite: InviteId)
