/*
 * Wraps an optional Invite2 as the payload of an accept-invite result.
 */
package app.device.model

data class AcceptUserInvite(val invite: Invite2?)
